package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.api.repositories.ConsentAcceptType
import com.cybevel.core.api.repositories.applyUnsetConsents
import com.cybevel.core.api.repositories.setUnsetConsents as fetchUnsetConsents
import com.cybevel.core.api.repositories.setConsentOption
import com.cybevel.core.api.repositories.updateConsents
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.ConsentExpiration
import com.cybevel.core.exposed.models.Consents
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ConsentsAndroidViewModel(application: Application) :
    BaseViewModel(application) {
    val consentsState = MutableLiveData<ConsentViewModel>()
    /** The consents as saved, posted once a save succeeded. */
    val consentsExpirationState = MutableLiveData<Consents?>()
    val userConsentsState = MutableLiveData<Result<String>>()
    val submitState = MutableLiveData<SRPError>()
    /**
     * The consents calls use this handler, except loadUserConsents, which falls back to the base
     * errorHandler.
     */
    private val consentsErrorHandler = ConsentsExceptionHandler(this)
    /**
     * Assigned in init, but public and mutable, so callers may replace it.
     */
    lateinit var clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository
    /** Choices made on the screen and not yet submitted, by consent type. */
    private val choices = LinkedHashMap<String, Boolean>()

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    private suspend fun postConsents(consents: Consents, expiration: ConsentExpiration?) {
        consentsState.postValue(ConsentViewModel(consents, settingsRepository.getConfig(), expiration))
    }

    private fun savedConsents(): Consents? = clientRepository.connect?.let {
        Consents(it.consentAction, it.consentSections, it.consentBinary)
    }

    /**
     * Runs under JOB_GET_USER_CONSENTS; a second call while it runs is dropped regardless of its
     * arguments. With [refresh] the user's consents are fetched again instead of read from memory.
     */
    fun loadUserConsents(isFirstLaunch: Boolean, refresh: Boolean) {
        jobify("JOB_GET_USER_CONSENTS") {
            withContext(Dispatchers.IO) {
                val connect = clientRepository.loginOnce(CachePolicy(cacheEnabled = !refresh)).first().getOrThrow()
                choices.clear()
                postConsents(Consents(connect.consentAction, connect.consentSections, connect.consentBinary), connect.consentExpiration)
            }
        }
    }

    /** Reloads the signed-in user's consents. */
    fun refresh() = loadUserConsents(isFirstLaunch = false, refresh = true)

    fun loadConsentsExpiration() {
        jobify(
            "JOB_GET_CONSENTS_EXPIRATION",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {
                userConsentsState.postValue(clientRepository.consentsExpiration().first().map { it.configAction.orEmpty() })
            }
        }
    }

    fun setConsent(type: String, value: Boolean) {
        choices[type] = value
    }

    /**
     * Shares JOB_SET_ALL_CONSENTS with acceptAllConsents. While either is running, a call to the
     * other is dropped.
     */
    fun refuseAllConsents(softOptin: Boolean) {
        jobify(
            "JOB_SET_ALL_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {
                clientRepository.applyUnsetConsents(clientRepository.fetchUnsetConsents(if (softOptin) ConsentAcceptType.SOFT_OPTIN else ConsentAcceptType.REFUSE_ALL, true), true, true)
                choices.clear()
                consentsExpirationState.postValue(savedConsents())
            }
        }
    }

    fun acceptAllConsents(softOptin: Boolean) {
        jobify(
            "JOB_SET_ALL_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {
                clientRepository.applyUnsetConsents(clientRepository.fetchUnsetConsents(if (softOptin) ConsentAcceptType.SOFT_OPTIN else ConsentAcceptType.ACCEPT_ALL, true), true, true)
                choices.clear()
                consentsExpirationState.postValue(savedConsents())
            }
        }
    }

    /** Sends each choice made on the screen, keeps the consents the server returns and posts them. */
    fun submitConsents() {
        jobify(
            "JOB_SUBMIT_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {
                for ((type, value) in choices.toList()) {
                    clientRepository.updateConsents(clientRepository.setConsentOption(type, value), true, true)
                    choices.remove(type)
                }
                consentsExpirationState.postValue(savedConsents())
            }
        }
    }

    companion object {
        const val consentsVersion = 0
    }
}
