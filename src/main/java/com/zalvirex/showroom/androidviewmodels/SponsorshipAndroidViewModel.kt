/*
 * Loads the user's sponsorship data into sponsors, turns its code into a share request, and relays
 * one-shot screen events through a shared flow. Loads run as the JOB_ACCOUNT_SPONSORSHIP job of
 * jobify, so a call made while one runs is dropped. That includes refreshSponsorship, which then
 * leaves the cache-allowed load in place.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.common.CachePolicy
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import kotlinx.coroutines.flow.first
import com.cybevel.core.api.repositories.ClientRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SponsorshipAndroidViewModel(application: Application) : BaseViewModel(application) {
    val sponsors = MutableLiveData<SponsorsViewModel?>()
    /** The sponsor code to offer in the share text. */
    val shareEvent = MutableLiveData<String>()

    private val clientRepository: ClientRepository


    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun sponsorship(networkOnly: Boolean = false) {
        jobify("JOB_ACCOUNT_SPONSORSHIP") {
            // Only the first emission is read. A failed Result is rethrown by getOrThrow and
            // reaches errorHandler, leaving sponsors unchanged.
            val result = clientRepository.sponsorship(CachePolicy(cacheEnabled = !networkOnly)).first().getOrThrow()
            sponsors.postValue(SponsorsViewModel(result))
        }
    }

    fun refreshSponsorship() = sponsorship(networkOnly = true)

    /** A blank code offers nothing to share. */
    fun shareSponsorship() {
        // Uses setValue, so this must be called on the main thread, unlike the postValue in
        // sponsorship.
        sponsors.value?.code?.takeIf { it.isNotBlank() }?.let { shareEvent.value = it }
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

    /**
     * With no replay or buffer, an event emitted while no screen collects is dropped, and emit
     * suspends until the present collectors take it.
     */
    private val events = MutableSharedFlow<SponsorshipEvents>()
    val onEvents: SharedFlow<SponsorshipEvents> = events

    suspend fun handleEvents(event: SponsorshipEvents) {
        events.emit(event)
    }

    companion object
}
