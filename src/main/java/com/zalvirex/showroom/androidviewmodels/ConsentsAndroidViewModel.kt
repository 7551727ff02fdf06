package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentsAndroidViewModel(application: Application) :
    BaseViewModel(application) {
    val consentsState = MutableLiveData<Consents?>()
    val consentsExpirationState = MutableLiveData<ConsentsExpiration?>()
    val userConsentsState = MutableLiveData<Result<String>>()
    val submitState = MutableLiveData<Result<List<Consent>>>()
    /**
     * The consents calls use this handler, except getUserConsents, which falls back to the base
     * errorHandler.
     */
    private val consentsErrorHandler = ConsentsExceptionHandler(this)
    /**
     * Assigned in init, but public and mutable, so callers may replace it.
     */
    lateinit var clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    /**
     * Runs under JOB_GET_USER_CONSENTS; a second call while it runs is dropped regardless of its
     * arguments.
     */
    fun getUserConsents(isFirstLaunch: Boolean, refresh: Boolean) {
        jobify("JOB_GET_USER_CONSENTS") {
            withContext(Dispatchers.IO) {}
        }
    }

    fun getConsentsExpiration() {
        jobify(
            "JOB_GET_CONSENTS_EXPIRATION",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {}
        }
    }

    fun setConsent(type: String, value: Boolean) {
        jobify("JOB_SET_CONSENTS", errorHandler = consentsErrorHandler) {
            withContext(Dispatchers.IO) {}
        }
    }

    /**
     * Shares JOB_SET_ALL_CONSENTS with acceptAllConsents. While either is running, a call to the
     * other is dropped.
     */
    fun refuseAllConsents(refuse: Boolean) {
        jobify(
            "JOB_SET_ALL_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {}
        }
    }

    fun acceptAllConsents(accept: Boolean) {
        jobify(
            "JOB_SET_ALL_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {}
        }
    }

    fun submitConsents() {
        jobify(
            "JOB_SUBMIT_CONSENTS",
            errorHandler = consentsErrorHandler
        ) {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object {
        const val consentsVersion = 0
    }
}
