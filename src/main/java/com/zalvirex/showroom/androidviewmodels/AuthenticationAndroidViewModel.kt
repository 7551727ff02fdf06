package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy

class AuthenticationAndroidViewModel(application: Application) : BaseViewModel(application) {
    val loginLiveData = MutableLiveData<ConnectViewModel?>()
    val facebookLiveData = MutableLiveData<ConnectViewModel>()
    val logoutLiveData = MutableLiveData<Unit>()
    val registerLiveData   = MutableLiveData<RegisterViewModel?>()
    /**
     * Gender starts on the women option until the user changes it.
     */
    val genderLiveData   = MutableLiveData<Int?>(R.id.genderWomen)
    val configLiveData   = MutableLiveData<ConfigViewModel?>()
    val tokenLiveData = MutableLiveData<String?>()
    val emailLiveData = MutableLiveData<String?>()
    val passwordLiveData = MutableLiveData<Unit>()
    val resultLiveData = MediatorLiveData<ConnectViewModel?>()
    var configViewModel : ConfigViewModel? = null

    lateinit var clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    /**
     * The field is set before the post, so code reading configViewModel directly sees the same
     * value.
     */
    fun config(cachePolicy: CachePolicy) = jobify("job_get_config",HExceptionHandler(this)) {
        configViewModel = settingsRepository.getConfig(cachePolicy).configViewModel
        configLiveData.postValue(configViewModel)
    }

    /**
     * Facebook login errors go through HErrorLiveDataHandler instead of the default handler.
     */
    fun facebook (token : String) = jobify("job_facebook_login",HErrorLiveDataHandler(this)) {
        facebookLiveData.postValue(clientRepository.facebookLogin(token))
    }

    fun register(gender: Int, email: String, phone: String?, firstName: String, lastName: String, birthDate: String?, sponsorCode: String, pass: String?, confirmPass: String?) =
            jobify("job_register") {
                // The repository's argument order differs from this method's: a fixed false comes
                // before phone.
                registerLiveData.postValue(clientRepository.register(gender, email, firstName, lastName, birthDate, sponsorCode, false, phone, pass, confirmPass))
            }

    /**
     * Login is retried up to 2 times.
     */
    fun login (email: String, password: String) = jobify("job_login", maxRetries = 2) {
        loginLiveData.postValue(clientRepository.login(email, password))
    }

    fun logout() = jobify("job_logout") {
        clientRepository.logout()
        // Observers are notified only after the repository logout returns.
        logoutLiveData.postValue(Unit)
    }

    init {
        // Created without being kept
        MediatorLiveData<Any>()
        MediatorLiveData<Any>()
        MediatorLiveData<Any>()

        // settingsRepository is a val and has to be assigned here.
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        settingsRepository = appComponent.orderProvider.get()
        clientRepository = appComponent.interceptorProvider.get()

    }

    private companion object
}
