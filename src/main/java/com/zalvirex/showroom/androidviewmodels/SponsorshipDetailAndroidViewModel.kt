package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has its own job map, so its JOB_ACCOUNT_SPONSORSHIP job is independent of
 * SponsorshipAndroidViewModel's.
 */
class SponsorshipDetailAndroidViewModel(application: Application) :
    BaseViewModel(application) {
    val sponsorship = MutableLiveData<SrpSponsorship?>()
    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun sponsorship(networkOnly: Boolean = true) {
        jobify("JOB_ACCOUNT_SPONSORSHIP") {
            withContext(Dispatchers.IO) {
                // A null client id leaves sponsorship unchanged.
                clientRepository.getClientId()?.let {
                    clientRepository.sponsorship(it, networkOnly).let { dataManager ->
                        sponsorship.postValue(dataManager.data)
                    }
                }
            }
        }
    }

    companion object
}
