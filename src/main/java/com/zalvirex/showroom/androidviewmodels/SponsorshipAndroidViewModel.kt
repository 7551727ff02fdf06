package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SponsorshipAndroidViewModel(application: Application) : BaseViewModel(application) {
    val sponsorship = MutableLiveData<SrpSponsorship?>()
    val shares = MutableLiveData<PagedList<SrpSponsorshipShare>?>()

    private val clientRepository: ClientRepository
    private val catalogRepository: CatalogRepository


    /**
     * Throws ClassCastException unless the Application is a MobileApplication.
     */
    init {
        val appComponent = (application as MobileApplication).getAppComponent()
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        catalogRepository = appComponent.authProvider.get()
    }

    /**
     * Defaults to networkOnly = false, unlike the detail screen, which defaults to true.
     */
    fun sponsorship(networkOnly: Boolean = false) {
        jobify("JOB_ACCOUNT_SPONSORSHIP") {
            withContext(Dispatchers.IO) {
                // With no client id, nothing is posted and sponsorship keeps its previous value.
                clientRepository.getClientId()?.let {
                    clientRepository.sponsorship(it, networkOnly).let { dataManager ->
                        sponsorship.postValue(dataManager.data)
                    }
                }
            }
        }
    }

    /**
     * Runs on the default dispatcher of jobify, so results arrive through postValue.
     */
    fun shares() {
        jobify("JOB_ACCOUNT_SHARES") {
            catalogRepository.getSponsorshipShares({
                shares.postValue(it)
            }, true)
        }
    }

    companion object
}
