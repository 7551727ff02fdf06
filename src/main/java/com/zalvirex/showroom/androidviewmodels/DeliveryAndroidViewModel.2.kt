package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.exposed.models.Countries
import com.cybevel.core.local.models.DeliveryMergedData
import com.cybevel.core.local.models.DeliveryType
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds checkout delivery state for one screen. Repositories and appPreferences are resolved from
 * the application component in init, so the Application must be a MobileApplication.
 */
class DeliveryAndroidViewModel(
    application: Application,
    state: SavedStateHandle
) : BaseViewModel(application) {
    val cartLiveData = MutableLiveData<Resource<MergedCartData>>()
    val countriesLiveData = MutableLiveData<Resource<Countries>>()
    val deliveriesLiveData = MutableLiveData<Resource<DeliveryOptions>>()
    val helpLiveData = MutableLiveData<HelpData>()
    val relayHoursLiveData = MutableLiveData<Resource<RelayHoursData>>()
    val errorLiveData = MutableLiveData<Resource<Nothing>>()
    val cartViewState = MutableLiveData<ViewState>()
    val mpDeliveriesLiveData = MutableLiveData<Resource<DeliveryMPForm>>()
    val confirmLiveData = MutableLiveData<Resource<Nothing>>()
    val countryLiveData = MutableLiveData<Country>()

    /**
     * Key -2L is reserved for the relay delivery; resetForMode keeps or drops that entry
     * separately from the others.
     */
    val deliveryMap = mutableMapOf<Long, DeliveryOptionViewModel>()
    val helpMap = mutableMapOf<Long, List<DeliveryAdapterPair<*>>>()

    lateinit var cartRepository: CartRepository
    private val deliveryRepository: CountriesRepository
    lateinit var settingsRepository: SettingsRepository

    var addressForm: MpCartViewModel? = null
    var mpDeliveryCount = 0
    private var countries: Countries? = null
    var deliveries: List<*>? = null
    private var shippingForm: DeliveryAddressItem? = null
    private var paymentForm: DeliveryModeViewModel? = null

    var isLoading: Boolean = false

    private var phone: String? = null
    private var selectedRelayId: Long? = null
    private var selectedDeliveryId: Long? = null
    private var isConfirmed = false

    var cartItems: List<MPCartProductViewModel> = emptyList()
    val savedState = state

    /**
     * Read from SavedStateHandle so the value survives process recreation; null until some caller
     * stores it.
     */
    val billingAddressId: Long?
        get() = savedState["billingAddressId"]

    /**
     * Defaults to true when the key is absent.
     */
    val isBillingAddressChecked: Boolean
        get() = savedState["isBillingAddressChecked"] ?: true

    /**
     * False while addressForm is still null, that is, before getDelivery has found the form.
     */
    val isDeliveryAddressEnabled: Boolean
        get() = addressForm?.hasMultipleShops == true

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.loggedUserRepositoryProvider.get()
        cartRepository = appComponent.mpCartRepositoryProvider.get()
        deliveryRepository = appComponent.deliveryRepositoryProvider.get()
        appComponent.clientRepositoryProvider.get()
        settingsRepository = appComponent.settingsRepositoryProvider.get()

        // Writes the default back into saved state so the key always holds an explicit value after
        // construction.
        savedState["isBillingAddressChecked"] = savedState.get<Boolean>("isBillingAddressChecked") ?: true
    }

    fun getCartForBottomSheet() {
        jobify("job_get_cart") {
            (cartRepository.cartForBottomSheet() as? Resource<CartDataForBottomSheet>)?.run {
                resourcePost(resource, cartViewState) {
                    CartParser.toViewState(resource.data?.cartDataForBottomSheet?.paymentMethods, resource.data?.cartDataForBottomSheet?.cartBottomSheetModals)
                }
            }
        }
    }

    fun getCountries() {
        jobify("job_get_countries") {
            val result = deliveryRepository.countries(
                SPECI_GROUP_ID,
                appPreferences.currentCurrencyId,
                appPreferences.currentLanguageId,
                appPreferences.shopId,
                appPreferences.shopId
            )
            // Countries are cached only on success; the live data receives the result either way.
            if (result.resource is Success) {
                countries = result.resource.data
            }
            result.resourcePost(countriesLiveData)
        }
    }

    fun getDelivery(deliveryId: Long) {
        jobify("job_get_deliveries") {
            val result = deliveryRepository.initDeliveryForms(
                deliveryId,
                SPECI_GROUP_ID,
                appPreferences.currentCurrencyId,
                appPreferences.currentLanguageId,
                appPreferences.shopId,
                appPreferences.shopId
            )
            if (result is Success) {
                // Filled only once, from the first grouping's sections; later calls keep the
                // existing list.
                if (cartItems.isEmpty()) {
                    result.data.groupings?.firstOrNull()?.sections?.flatMap { it.products }?.let {
                        cartItems = it
                    }
                }
                // Fetched only when nothing is cached. A non-Response result leaves countries
                // null.
                if (countries == null) {
                    (deliveryRepository.countries(
                        SPECI_GROUP_ID,
                        appPreferences.currentCurrencyId,
                        appPreferences.currentLanguageId,
                        appPreferences.shopId,
                        appPreferences.shopId
                    ) as? com.cybevel.core.utils.Response<Countries>)?.run {
                        countries = response.data
                    }
                }
                result.data.delivery.forms.find { it::class == ShippingFormValues::class }?.let {
                    shippingForm = it as DeliveryAddressItem
                }
                result.data.delivery.forms.find { it::class == PaymentFormValues::class }?.let {
                    paymentForm = it as DeliveryModeViewModel
                }
                // Matches the exact class, so subclasses of these form types are not picked up.
                result.data.delivery.forms.find { it::class == MpCartViewModel::class }?.let {
                    addressForm = it as MpCartViewModel
                }
            }
            // If any of the three forms is still null, the data is posted unchanged and countries
            // are not merged in. Forms found by earlier calls are reused because the fields are
            // only overwritten on a match.
            result.resourcePost(deliveriesLiveData) { result.data.copy(
                shippingForm = shippingForm?:return@copy result.data,
                paymentForm = paymentForm?:return@copy result.data,
                addressForm = addressForm?:return@copy result.data,
                countries = countries?.countries
            ) }
        }
    }

    fun getMPDelivery(deliveryId: Long) {
        jobify("job_get_mp_deliveries") {
            val result = deliveryRepository.initDeliveryForms(
                deliveryId,
                SPECI_GROUP_ID,
                appPreferences.currentCurrencyId,
                appPreferences.currentLanguageId,
                appPreferences.shopId,
                appPreferences.shopId
            )
            if (result is Success) {
                // On success, mpDeliveriesLiveData is posted only when the forms contain a
                // DeliveryMPForm. Countries are refetched on every call.
                result.data.delivery.forms.find { it::class == DeliveryMPForm::class }?.let {
                    countries = (deliveryRepository.countries(
                        SPECI_GROUP_ID,
                        appPreferences.currentCurrencyId,
                        appPreferences.currentLanguageId,
                        appPreferences.shopId,
                        appPreferences.shopId
                    ) as? com.cybevel.core.utils.Response<Countries>)?.response?.data
                    resourcePost(result.map { it as DeliveryMPForm }, mpDeliveriesLiveData) {
                        it.copy(countries = countries?.countries.orEmpty())
                    }
                }
                return@jobify
            }
            // Any non-Success result is treated as an Error here.
            errorLiveData.value = (result as Error).error
        }
    }


    fun getRelayHours(
        id: Long,
        relayId: String,
        deliveryId: Long
    ) {
        jobify("job_get_relay_hours") {
            deliveryRepository.mondialRelayHours(
                SPECI_GROUP_ID,
                appPreferences.currentCurrencyId,
                appPreferences.currentLanguageId,
                appPreferences.shopId,
                appPreferences.shopId,
                appPreferences.loggedUserId,
                id,
                relayId,
                deliveryId
            ).resourcePost(relayHoursLiveData)
        }
    }

    fun getDeliveryHelp(deliveryIds: List<DeliveryAdapterPair<*>>) {
        jobify("job_get_delivery_help") {
            val help = deliveryRepository.help(
                appPreferences.currentLanguageId,
                Help(deliveryIds.mapNotNull {
                    (it.deliveryOption as? Delivery)?.let { delivery ->
                        SDeliveryHelp(
                            delivery.commentPrefix.orEmpty(),
                            delivery.id,
                            delivery.sendPrefix.orEmpty(),
                            delivery.sendSuffix.orEmpty(),
                            delivery.shipinfoPrefix.orEmpty(),
                            delivery.shipinfoSuffix.orEmpty()
                        )
                    }
                })
            )

            // A failed help request leaves helpLiveData unchanged and posts nothing.
            if (help is Success) {
                helpLiveData.value = help.data
            }
        }
    }

    /**
     * Main drops the relay entry, and Relay keeps only the relay entry. Other modes leave
     * deliveryMap untouched, but helpMap is always cleared.
     */
    fun resetForMode(mode: DeliveryType) {
        helpMap.clear()
        when (mode) {
            DeliveryType.Main -> {
                deliveryMap.remove(-2L)
            }
            DeliveryType.Relay -> {
                val relayDelivery = deliveryMap[-2L]
                deliveryMap.clear()
                if (relayDelivery != null) {
                    deliveryMap[-2L] = relayDelivery
                }
            }
            else -> {}
        }
    }

    fun confirm(
        deliveryAddressId: Long,
        billingAddressId: Long,
        deliveryParts: List<MPDeliveryPartProductsViewModel<DeliveryOptionViewModel>>?,
        phone: String?,
        relayCode: String?,
        isCGVAccepted: Boolean,
        deliverySelectionOftBS: Map<Long, SDelivery>?,
    ) {
        jobify("job_confirm") {
            confirmJob(
                deliveryAddressId,
                billingAddressId,
                deliveryParts,
                phone,
                relayCode,
                isCGVAccepted,
                deliverySelectionOftBS
            )
        }
    }

    fun confirmMPDelivery(
        deliveryAddressId: Long,
        billingAddressId: Long,
        deliveries: ArrayList<MPDeliveryPartProductsViewModel<DeliveryOptionViewModel>>,
        phone: String,
    ) {
        jobify("job_confirm_mp_delivery") {
            confirmMPDeliveryJob(
                deliveryAddressId,
                billingAddressId,
                deliveries,
                phone,
            )
        }
    }

    /**
     * The checkout event is sent only when the delivery address is not empty. Hit units are empty
     * when context is null.
     */
    fun trackCheckout(context: Context?, deliveryData: DeliveryMergedData) {
        deliveryData.deliveryData.let { delivery ->
            if (!delivery.isAddressEmpty) {
                val hitUnit = context?.let {
                    deliveryData.cartViewModel.items.mapIndexed { index, item ->
                        item.toHitUnit(
                            context,
                            index = index
                        )
                    }
                }.orEmpty()

                // shipping_tier sums deliveryPrice, counting null as 0, and rounds to two
                // decimals, e.g. 3.456 + 2.0 gives "5.46", then 5.46.
                getPulsar().checkout(
                    1, hitUnit, mapOf(
                        "coupon" to deliveryData.cartViewModel.promoCodesSummary,
                        "currency" to context?.getString(R.string.currency_code),
                        "value" to (deliveryData.cartViewModel.cartData.cart?.total ?: 0.0),
                        "shipping_tier" to numberFormat.format(deliveryMap.values.sumOf { it.deliveryPrice ?: 0.0 }).toDouble()
                    )
                )

            }
        }
        // One event per brand id. The component is "panier_2m" when more than one section has a
        // brand and "panier_2" otherwise; nothing is sent when no section has one.
        deliveryData.cartViewModel.sections.mapNotNull { it.brandId?.toString() }.takeIf {
            it.isNotEmpty()
        }?.let {
            val component = if (it.size > 1) "panier_2m" else "panier_2"
            it.forEach {
                SDKTracker.analyticsEventTracker(
                    component,
                    it,
                    ""
                )
            }
        }
    }

    companion object {
        private val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
            maximumFractionDigits = 2
        }
    }
}
