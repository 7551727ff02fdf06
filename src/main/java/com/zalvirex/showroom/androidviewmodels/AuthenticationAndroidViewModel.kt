package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.api.repositories.HttpCredentials
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.local.models.LoginData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AuthenticationAndroidViewModel(application: Application) : BaseViewModel(application) {
    /** The loaded config (landing background, sign-up regexes, web page tracking). */
    val loginLiveData = MutableLiveData<ConfigViewModel>()
    val configData: LiveData<ConfigViewModel> get() = loginLiveData
    /** The signed-in user with the config, after a login, a Facebook login or a registration. */
    val facebookLiveData = MutableLiveData<LoginData>()
    val logoutLiveData = MutableLiveData<Any>()
    val registerLiveData   = MutableLiveData<SRPError>()
    /**
     * Gender starts on the women option until the user changes it.
     */
    @JvmField val genderLiveData   = MutableLiveData<Int?>(R.id.genderWomen)
    val configLiveData   = MutableLiveData<String?>()
    val tokenLiveData = MutableLiveData<String?>()
    @JvmField val emailLiveData = MutableLiveData<String?>()
    @JvmField val passwordLiveData = MutableLiveData<String?>()
    /** Form fields the sign-up binding keeps in step with the name and phone inputs. */
    @JvmField val nameLiveData = MutableLiveData<String?>()
    @JvmField val phoneLiveData = MutableLiveData<String?>()
    /** Whether the terms checkbox of the sign-up form is ticked. */
    @JvmField val cgvLiveData = MediatorLiveData<Boolean>()
    val resultLiveData = MediatorLiveData<ConnectViewModel?>()
    var configViewModel : ConfigViewModel? = null
    val trackingConfig: ConfigViewModel? get() = configViewModel

    lateinit var clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    /** The HTTP credentials the router stored for web pages, if any. */
    fun apiConfig(): HttpCredentials? = clientRepository.job

    /**
     * The field is set before the post, so code reading configViewModel directly sees the same
     * value.
     */
    fun loadConfig(cachePolicy: CachePolicy<Config>) = jobify("job_get_config") {
        configViewModel = ConfigViewModel(settingsRepository.getConfig(cachePolicy))
        loginLiveData.postValue(configViewModel)
    }

    private suspend fun postLogin(connect: Flow<Result<Connect>>, registered: Boolean = false) {
        val connectViewModel = ConnectViewModel(connect.first().getOrThrow()).apply { dirty = registered }
        val config = configViewModel ?: ConfigViewModel(settingsRepository.getConfig(CachePolicy(true)))
        facebookLiveData.postValue(LoginData(connectViewModel, config))
    }

    /**
     * Facebook login errors go to registerLiveData instead of the default handler.
     */
    fun loginWithFacebook(token : String) = jobify("job_facebook_login", RegisterErrorLiveDataHandler(this)) {
        postLogin(clientRepository.facebookLogin(token))
    }

    /** Registers with the form's values; with a provider token the account is tied to that provider. */
    fun register(type: Int, contact: String?, password: String?, firstName: String, lastName: String, date: String?, sponsor: String, providerType: String?, idToken: String?) =
            jobify("job_register") {
                postLogin(
                    if (idToken.isNullOrEmpty()) clientRepository.register(type, firstName, lastName, contact, password, null, sponsor, false, date)
                    else clientRepository.thirdPartyRegister(type, firstName, lastName, contact, null, sponsor, false, providerType, idToken),
                    registered = true
                )
            }

    /**
     * Login is retried up to 2 times.
     */
    fun login (email: String, password: String) = jobify("job_login", maxRetries = 2) {
        postLogin(clientRepository.login(email, password))
    }

    fun logout() = jobify("job_logout", LogoutExceptionHandler(this)) {
        clientRepository.logout().first().getOrThrow()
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
