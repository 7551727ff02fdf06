/*
 * Creates one of five repositories per call, picked by providerId, from three wrapped providers.
 * What each provider must yield depends on the id. For id 1 the second and third give CoreDaos and
 * a RequestFactory. For id 3 the first gives an Application and the second gives the
 * DocumentService. Ids 0 and 2 and the fallback take a service, a RequestFactory and a listener
 * type, in that order. A mismatch throws ClassCastException at the cast.
 */
package com.zalvirex.showroom.di

import android.app.Application
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.DocumentRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.api.services.CartService
import com.cybevel.core.api.services.CatalogService
import com.cybevel.core.api.services.ClientService
import com.cybevel.core.api.services.DocumentService
import com.cybevel.core.api.services.SettingsService
import com.cybevel.core.common.CoreMarkerOne
import com.cybevel.core.common.CoreMarkerThree
import com.cybevel.core.common.CoreMarkerTwo
import com.cybevel.core.db.daos.CoreDaos
import com.cybevel.core.exposed.models.RequestFactory
import javax.inject.Provider

class RepositoryFactory(
    val module: com.google.firebase.crashlytics.internal.analytics.e,
    val serviceProvider: Provider<*>,
    val requestFactoryProvider: Provider<*>,
    val listenerProvider: Provider<*>,
    val providerId: Int
) : Provider<Any?> {
    override fun get(): Any {
        // Each call constructs a new repository, so nothing is shared between calls unless the
        // wrapped providers return shared objects. Every id outside 0 to 3, including negative
        // ids, builds SettingsRepository.
        when (providerId) {
            0 -> return CartRepository(
                serviceProvider.get() as CartService,
                requestFactoryProvider.get() as RequestFactory,
                listenerProvider.get() as CoreMarkerOne
            )
            1 -> return CatalogRepository(
                serviceProvider.get() as CatalogService,
                requestFactoryProvider.get() as CoreDaos,
                listenerProvider.get() as RequestFactory
            )
            2 -> return ClientRepository(
                serviceProvider.get() as ClientService,
                requestFactoryProvider.get() as RequestFactory,
                listenerProvider.get() as CoreMarkerThree
            )
            // Unlike the other ids, here serviceProvider must supply the Application and
            // requestFactoryProvider the service.
            3 -> return DocumentRepository(
                serviceProvider.get() as Application,
                requestFactoryProvider.get() as DocumentService,
                listenerProvider.get() as RequestFactory
            )
            else -> return SettingsRepository(
                serviceProvider.get() as SettingsService,
                requestFactoryProvider.get() as RequestFactory,
                listenerProvider.get() as CoreMarkerTwo
            )
        }
    }
}
