package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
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
        val appComponent = (application as MobileApplication).appComponent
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

    /**
     * One-shot screen events (share the invite, code copied); each is delivered once to the
     * collecting screen.
     */
    sealed class SponsorshipEvents {
        data class ShowInvite(val link: String) : SponsorshipEvents()
        object ShowCopied : SponsorshipEvents()
        object ShowInviteFinished : SponsorshipEvents()
    }

    private val events = MutableSharedFlow<SponsorshipEvents>()
    val onEvents: SharedFlow<SponsorshipEvents> = events

    suspend fun handleEvents(event: SponsorshipEvents) {
        events.emit(event)
    }

    companion object
}
