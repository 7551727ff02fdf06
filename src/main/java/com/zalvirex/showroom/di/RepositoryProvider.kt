/*
 * Builds one dependency on each get() call from two wrapped providers, with moduleId picking the
 * class to construct. Case 1 builds a SessionHandler from a MobileApplication and a
 * FacebookAndroidViewModel. Every other case pairs a service from provider with the RequestFactory
 * from needCharge. The wrapped providers must return the types each case casts to, or get() throws
 * ClassCastException.
 */
package com.zalvirex.showroom.di

import com.google.firebase.crashlytics.internal.analytics.e
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.androidviewmodels.FacebookAndroidViewModel
import com.zalvirex.showroom.utils.SessionHandler
import com.cybevel.core.api.repositories.CmsRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.EarlyBirdsRepository
import com.cybevel.core.api.repositories.GeoAddressRepository
import com.cybevel.core.api.repositories.ShopRepository
import com.cybevel.core.api.repositories.StatsRepository
import com.cybevel.core.api.repositories.SubscriptionRepository
import com.cybevel.core.api.services.AdService
import com.cybevel.core.api.services.CmsService
import com.cybevel.core.api.services.GeoAddressService
import com.cybevel.core.api.services.MarketplaceService
import com.cybevel.core.api.services.StatsService
import com.cybevel.core.api.services.SubscriptionService
import com.cybevel.core.api.services.TrackerService
import com.cybevel.core.exposed.models.RequestFactory
import javax.inject.Provider

/**
 * An instance is bound to one moduleId for its whole life; manager is read only as a let receiver
 * and never reaches a constructor.
 */
class RepositoryProvider(
    val manager: e,
    val provider: Provider<*>,
    val needCharge: Provider<*>,
    val moduleId: Int,
) : Provider<Any> {

    /**
     * Both wrapped providers are asked again on every call, so whether results are shared depends
     * on what those providers return, not on this class.
     */
    override fun get(): Any {

        // moduleId selects which dependency this provider builds
        return when (moduleId) {
            0 -> {
                return manager.let {
                    CmsRepository(
                        provider.get() as CmsService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            // Unlike the other cases, provider must supply the MobileApplication here and
            // needCharge a FacebookAndroidViewModel rather than a RequestFactory.
            1 -> {
                return manager.let {
                    SessionHandler(
                        provider.get() as MobileApplication,
                        needCharge.get() as FacebookAndroidViewModel
                    )
                }
            }
            // EarlyBirdsRepository takes a TrackerService, and case 4 pairs CountriesRepository
            // with MarketplaceService, so the service type does not follow the repository name.
            2 -> {
                return manager.let {
                    EarlyBirdsRepository(
                        provider.get() as TrackerService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            3 -> {
                return manager.let {
                    GeoAddressRepository(
                        provider.get() as GeoAddressService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            4 -> {
                return manager.let {
                    CountriesRepository(
                        provider.get() as MarketplaceService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            5 -> {
                return manager.let {
                    StatsRepository(
                        provider.get() as StatsService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            6 -> {
                return manager.let {
                    SubscriptionRepository(
                        provider.get() as SubscriptionService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
            else -> {
                // Any moduleId outside 0 to 6 lands here; for example 9 or -1 both yield a
                // ShopRepository built on AdService.
                return manager.let {
                    ShopRepository(
                        provider.get() as AdService,
                        needCharge.get() as RequestFactory
                    )
                }
            }
        }

    }

}
