package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.resetLiveData
import com.zalvirex.showroom.viewmodels.AddressList
import com.zalvirex.showroom.viewmodels.AddressListState
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.api.repositories.AddressRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Address
import com.cybevel.core.exposed.models.Countries
import com.cybevel.core.exposed.models.Country
import com.cybevel.core.exposed.models.GeoAddresses
import com.cybevel.core.local.models.AddressDetailErrors
import com.cybevel.core.local.models.ConfigData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared by the address screens (search, detail, list) of one activity.
 */
class AddressDetailAndroidViewModel(application: Application) : BaseViewModel(application) {
    val configLiveData = MutableLiveData<ConfigData?>()
    /** Suggestions for the typed query. */
    val addressesLiveData = MutableLiveData<AddressList?>()
    /** The countries offered in the country sheets. */
    val countriesLiveData = MutableLiveData<Countries?>()
    /** The account's addresses, posted after each load, save or removal. */
    val addressListLiveData = MutableLiveData<AddressListState>()
    /** The chosen country. */
    val countryLiveData = MutableLiveData<CountryViewModel?>()
    /** Which fields of the edited address are invalid. */
    val addressErrorsLiveData = MutableLiveData<AddressDetailErrors?>()
    val addressQueryLiveData = MutableLiveData<String>()
    /** The address being edited. */
    val addressLiveData = MutableLiveData<AddressViewModel?>()

    var firstName: String? = null
    var lastName: String? = null
    var postalCode: String? = null
    var city: String? = null
    var street: String? = null
    /** The address as loaded, to tell whether it was edited. */
    var loadedAddress: AddressViewModel? = null

    val saveListener = AddressDetailExceptionHandler(this)

    private val addressRepository : AddressRepository
    lateinit var clientRepository : ClientRepository
    lateinit var settingsRepository : SettingsRepository

    /** Config, countries and the default country, for the search screen. */
    fun start() = jobify("JOB_GET_CONFIG") {
        loadConfig()
        if (countryLiveData.value == null) countryLiveData.postValue(findCountry(null)?.let(::CountryViewModel))
    }

    /**
     * The address with this id, from the account's addresses, becomes the edited one.
     */
    fun loadClientAddresses(addressId : Long) = jobify("JOB_GET_CLIENT_ADDRESSES") {
        loadConfig()
        val a = clientRepository.getAddresses().first().getOrThrow().addresses.orEmpty().firstOrNull { it.adrID == addressId }?.let(::AddressViewModel) ?: return@jobify
        loadedAddress = a
        firstName = a.firstname
        lastName = a.lastname
        postalCode = a.zip
        city = a.city
        addressLiveData.postValue(a)
        countryLiveData.postValue(findCountry(a.countryId)?.let(::CountryViewModel))
    }

    /** The account's addresses, for the list screen. */
    fun loadAddresses() = jobify("JOB_GET_CLIENT_ADDRESS_LIST") {
        addressListLiveData.postValue(AddressListState(clientRepository.getAddresses().first().getOrThrow().addresses.orEmpty().map(::AddressViewModel)))
    }

    fun setClientAddress(address: Address) = jobify("JOB_SET_CLIENT_ADDRESS", saveListener) {
        val addresses = clientRepository.getAddresses(defaultAddress = address).first().getOrThrow().addresses.orEmpty()
        loadedAddress = addressLiveData.value
        addressListLiveData.postValue(AddressListState(addresses.map(::AddressViewModel)))
    }

    fun removeClientAddress(address: Address) = jobify("JOB_DELETE_CLIENT_ADDRESS") {
        val addresses = clientRepository.getAddresses(defaultAddress = address.copy(adrDelete = true)).first().getOrThrow().addresses.orEmpty()
        addressListLiveData.postValue(AddressListState(addresses.map(::AddressViewModel)))
    }

    /**
     * A new address: the country comes from the argument first, then the user's country, then the
     * first country offered.
     */
    fun loadUserInfo(countryId: Int?) = jobify("JOB_CONFIG") {
        loadConfig()
        val c = findCountry(countryId)
        countryLiveData.postValue(c?.let(::CountryViewModel))
        // A suggestion picked on the search screen fills the street, zip and city.
        val a = AddressViewModel(Address(null, null, null, null, null, city, c?.code, postalCode, null, null, null, null, null, street, null))
        loadedAddress = a
        addressLiveData.postValue(a)
    }

    private suspend fun loadConfig() {
        val countries = settingsRepository.getCountries(CachePolicy(true))
        countriesLiveData.postValue(countries)
        configLiveData.postValue(ConfigData(ConfigViewModel(settingsRepository.getConfig()), findCountry(null)))
    }

    private suspend fun findCountry(countryId: Int?): Country? {
        val countries = settingsRepository.getCountries(CachePolicy(true)).countries.orEmpty()
        val code = countryId ?: clientRepository.connect?.member?.country
        return countries.firstOrNull { it.code == code } ?: countries.firstOrNull()
    }

    /**
     * A country chosen through countryLiveData takes precedence over the configured one.
     */
    fun getCountryCode() = countryLiveData.value?.code ?: configLiveData.value?.country?.code

    fun updateTermSearch(term: String) {
        addressQueryLiveData.value = term
    }

    fun searchAddress() = searchAddresses(true)

    fun searchAddresses(isPlacesApiCallRequired: Boolean) {
        val locale = countryLiveData.value?.locale ?: configLiveData.value?.country?.locale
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
                        addressesLiveData.postValue(AddressList(GeoAddresses(addressRepository.getGeoAddresses(query, locale, isPlacesApiCallRequired))))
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
