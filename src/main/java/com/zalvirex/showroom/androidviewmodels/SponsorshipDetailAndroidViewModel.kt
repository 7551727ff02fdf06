/*
 * Loads the sponsorship data into sponsorship as the JOB_ACCOUNT_SPONSORSHIP job of jobify. The
 * job map belongs to each view model instance, so this does not collide with the same name used in
 * the other sponsorship view model.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import kotlinx.coroutines.flow.first

class SponsorshipDetailAndroidViewModel(application: Application) :
    BaseViewModel(application) {
    val sponsorship = MutableLiveData<SponsorsViewModel?>()
    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    /**
     * Defaults to bypassing the cache: networkOnly true gives cacheEnabled false. A call made
     * while a load runs is ignored.
     */
    fun loadSponsorship(networkOnly: Boolean = true) {
        jobify("JOB_ACCOUNT_SPONSORSHIP") {
            val result = clientRepository.sponsorship(CachePolicy(cacheEnabled = !networkOnly)).first().getOrThrow()
            sponsorship.postValue(SponsorsViewModel(result))
        }
    }

    companion object
}
