package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.models.SRPError
import com.zalvirex.showroom.MobileApplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first

/**
 * Asks the shop to mail a new password to an address; the answer goes to sentEvent, a failure to
 * errorEvent.
 */
class PasswordRecoveryViewModel(application: Application) : BaseViewModel(application) {
    val sentEvent = MutableLiveData<Any>()
    val errorEvent = MutableLiveData<SRPError>()

    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun sendEmail(email: String) = jobify("job_forgot_password", CoroutineExceptionHandler { _, t -> errorEvent.postValue(toSrpError(t)) }) {
        sentEvent.postValue(clientRepository.forgotPassword(email).first().getOrThrow())
    }
}
