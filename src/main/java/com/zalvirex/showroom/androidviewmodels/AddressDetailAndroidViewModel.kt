package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.resetLiveData
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.api.repositories.AddressRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.exposed.models.Address
import com.cybevel.core.local.models.ConfigData
import kotlinx.coroutines.launch

class AddressDetailAndroidViewModel(application: Application) : BaseViewModel(application) {
    val configLiveData = MutableLiveData<ConfigData?>()
    val addressesLiveData = MutableLiveData<ArrayList<AddressViewModel>>()
    val addressLiveData = MutableLiveData<AddressViewModel>()
    val countryLiveData = MutableLiveData<CountryViewModel>()
    val userLiveData = MutableLiveData<CountryViewModel?>()
    val geoAddressesLiveData = MutableLiveData<ArrayList<GeoAddress>>()
    val addressQueryLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<Error>()

    var firstName: String? = null
    var lastName: String? = null
    var postalCode: String? = null
    var city: String? = null
    var configViewModel: AddressViewModel? = null

    val saveListener = EViewModelExceptionHandler(this)

    private val addressRepository : AddressRepository
    lateinit var clientRepository : ClientRepository
    lateinit var settingsRepository : SettingsRepository

    /**
     * The cached address, possibly null, is posted first. Without both a postal code and a city,
     * the configured country is posted instead and the form fields are left untouched.
     */
    fun getClientAddresses(addressId : Long) = jobify("JOB_GET_CLIENT_ADDRESSES") {
        val a = addressRepository.getLocalCachedAddress(addressId)
        addressLiveData.postValue(a)
        // A null address also takes this branch, because the safe call yields null.
        if (a?.postalCode == null || a.city == null) {
            val c = settingsRepository.getConfig().country
            userLiveData.postValue(CountryViewModel(code = c.code, locale = c.locale, isFrance = c.isFrance))
            return@jobify
        }
        // From here on the postal code and city are known non-null. Only the names can actually
        // fall back to blank strings.
        configViewModel = a
        firstName = a.firstName ?: ""
        lastName = a.lastName ?: ""
        postalCode = a.postalCode ?: ""
        city = a.city ?: ""
    }
    fun getConfig() = jobify("JOB_GET_CONFIG") { configLiveData.postValue(settingsRepository.getConfig()) }
    fun setClientAddress(address: Address) = jobify("JOB_SET_CLIENT_ADDRESS") { clientRepository.setClientAddress(address) }
    fun removeClientAddress(address: Address) = jobify("JOB_DELETE_CLIENT_ADDRESS") { clientRepository.removeClientAddress(address) }
    /**
     * The country comes from the argument first, then the user's country, then the configured
     * country. The user is fetched only when no argument is given.
     */
    fun getUserInfo(country: Int?) = jobify("JOB_CONFIG") {
        val client = if (country == null) clientRepository.getUser() else null
        val c = country ?: client?.country?.code ?: settingsRepository.getConfig().country.code
        val result = addressRepository.getCountryByCode(c)
        userLiveData.postValue(CountryViewModel(code = result.code, locale = result.locale, isFrance = result.isFrance))
    }

    /**
     * A country chosen through userLiveData takes precedence over the configured one.
     */
    fun getCountryCode() = userLiveData.value?.code ?: configLiveData.value?.country?.code
    fun getGeoAddresses(isPlacesApiCallRequired: Boolean) {
        val locale = userLiveData.value?.locale ?: configLiveData.value?.country?.locale
        val query = addressQueryLiveData.value
        // Nothing is requested until both a locale and a query are known.
        if (locale == null || query == null) return
        // Which characters of the query count towards starting a lookup
        val filter: (Char) -> Boolean = if (configLiveData.value?.configViewModel?.isFeatureEnabled("disableplacesdigit", false) == true) { { it.isLetter() } } else { { it.isLetterOrDigit() } }
        // For example, "12 rue A" counts 6 with digits and starts a lookup. With digits excluded
        // it counts 4 and the results are reset.
        val count = query.count{ filter.invoke(it) }
        jobs.let {
            if (count > 5) {
                // Cancelling the pending launch means only the latest qualifying query launches a
                // lookup.
                it["JOB_WAIT"]?.cancel()
                it["JOB_WAIT"] = viewModelScope.launch {
                    jobify("JOB_GET_ADDRESSES") {
                        geoAddressesLiveData.postValue(addressRepository.getGeoAddresses(query, locale, isPlacesApiCallRequired))
                    }
                }
            } else {
                // For five or fewer counted characters, any lookup in flight is cancelled and the
                // address list is cleared.
                it["JOB_GET_ADDRESSES"]?.cancel()
                resetLiveData(addressesLiveData)
            }
        }
    }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        addressRepository = AddressRepository(appComponent.notificationProvider.get(), appComponent.orderProvider.get())
        settingsRepository = appComponent.orderProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    private companion object{
        const val PLACEHOLDER_INDEX = 0
    }
}
