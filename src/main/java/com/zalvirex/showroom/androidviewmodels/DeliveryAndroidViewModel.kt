/*
 * Runs the delivery step of checkout. It loads the settings config, the cart, the delivery options
 * for an address and the country list, merges them into DeliveryMergedData and posts the result to
 * LiveData, keeping copies in plain fields. Classic and marketplace carts take parallel paths:
 * getDelivery and confirm for the first, getMPDelivery and confirmMPDelivery for the second, each
 * run inside jobify under its own key. The user's choices live in deliveryMap and helpMap, keyed
 * by delivery id. resetForMode prunes them when the mode changes, and trackCheckout sums
 * deliveryMap for the shipping total. Fields such as cartViewModel and isEnabled keep their
 * defaults until a load finishes.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.DeliveryConfirmViewModel
import com.zalvirex.showroom.viewmodels.DeliveryHelpViewModel
import com.zalvirex.showroom.viewmodels.RelayHoursViewModel
import com.cybevel.core.common.CachePolicy
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.ClickResolver
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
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
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class DeliveryAndroidViewModel(
    application: Application,
    state: SavedStateHandle
) : BaseViewModel(application) {
    /**
     * Receives the result of confirm. bottomSheetCartLiveData below receives the cart from
     * getCartForBottomSheet, so the two observers never see each other's posts.
     */
    val cartLiveData = MutableLiveData<CartResultViewModel>()
    val bottomSheetCartLiveData = MutableLiveData<CartResultViewModel>()
    val countriesLiveData = MutableLiveData<Countries>()
    val deliveryLiveData = MutableLiveData<DeliveryMergedData>()
    /**
     * Receives the merged data from getMPDelivery. deliveryLiveData above receives it from
     * getDelivery, and both carry the same DeliveryMergedData type.
     */
    val deliveriesLiveData = MutableLiveData<DeliveryMergedData>()
    val helpLiveData = MutableLiveData<DeliveryHelpViewModel>()
    val relayHoursLiveData = MutableLiveData<RelayHoursViewModel>()
    val mpConfirmLiveData = MutableLiveData<DeliveryConfirmViewModel>()

    /**
     * True when the delivery address list is empty.
     */
    val countryLiveData = MutableLiveData<Boolean>()

    // DeliveryFragment's names for the state above: classic deliveries come in deliveryLiveData
    // (getDelivery), marketplace ones in deliveriesLiveData (getMPDelivery).
    val marketplaceDeliveriesLiveData get() = deliveriesLiveData
    /**
     * Aliases for the base class's loading and error state.
     */
    val loading get() = loadingState
    val errorEvent get() = errorState
    val addressesUpdate = MutableLiveData<Boolean>()
    val paymentRequest = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<Int>()
    var isMarketplace = false
    var selectedOption: DeliveryModeViewModel? = null
    /** The relay chosen per marketplace delivery (MPDeliveryRelaysFragment): the choice DeliveryFragment reads. */
    val selectedRelays get() = deliveryMap
    /**
     * Keyed by Long like deliveryMap, but resetForMode never touches it, so its entries survive a
     * mode change.
     */
    val savedRelays = mutableMapOf<Long, DeliveryOptionViewModel>()
    /** A cart from several shops. */
    val isMixedCart get() = cartViewModel?.isMix == true
    var pendingOption: DeliveryOptionViewModel? = null

    /**
     * The chosen option per delivery id. selectedRelays returns this same map instance, so writes
     * through either name are seen by both. resetForMode prunes it, and trackCheckout sums the
     * deliveryPrice of its values.
     */
    val deliveryMap = mutableMapOf<Long, DeliveryOptionViewModel>()
    /**
     * Filled by addHelpToList and emptied on every resetForMode call, whatever the mode.
     */
    val helpMap = mutableMapOf<Long, DeliveryOptionViewModel>()

    /**
     * Assigned in init from the application component. marketPlaceRepository serves fetchCart,
     * fetchMPDelivery and confirmMPDelivery.
     */
    lateinit var cartRepository: CartRepository
    private val marketPlaceRepository: CountriesRepository
    lateinit var settingsRepository: SettingsRepository

    /** The delivery address shown on the screen (the one the deliveries are computed for). */
    var addressForm: DeliveryAddressItem? = null
    /**
     * Also the backing store of selectedTabPosition, so a tab change written there shows up here.
     */
    var mpDeliveryCount = 0
    /**
     * Overwritten by getDelivery, getMPDelivery and getCountries, so whichever finishes last wins.
     */
    var countries: Countries? = null
    var deliveries: List<*>? = null
    /**
     * Copied from the delivery data with null entries filtered out.
     */
    var addresses: List<DeliveryAddressItem>? = null
    /**
     * Null until a delivery load finishes. Until then isMixedCart and isDeliveryAddressEnabled
     * both read false.
     */
    var cartViewModel: MpCartViewModel? = null
    /**
     * Stays true until a load sets it to the negation of the config's isDisabled flag.
     */
    var isEnabled: Boolean = true
    /** The same delivery address form, under the name the address rows and the confirm button use. */
    var shippingForm: DeliveryAddressItem?
        get() = addressForm
        set(value) { addressForm = value }
    var paymentForm: DeliveryModeViewModel? = null

    var isLoading: Boolean = false

    var phone: String? = null
    var selectedRelayId: Long? = null
    var selectedDeliveryId: Long? = null
    var isConfirmed = false

    /** The deliveries the screen shows (one for a classic cart, one per merchant otherwise). */
    var cartItems: List<DeliveryViewModel>? = null
    /** The chosen delivery mode tab: the tab listener stores it under this name, the list reads mpDeliveryCount. */
    var selectedTabPosition: Int
        get() = mpDeliveryCount
        set(value) { mpDeliveryCount = value }
    /**
     * A SavedStateHandle keeps its values across process recreation, which is why the billing
     * choices below are read from it rather than from fields.
     */
    val savedState = state

    /**
     * Null until something stores a value under "billingAddressId"; nothing in this class writes
     * that key.
     */
    val billingAddressId: Long?
        get() = savedState["billingAddressId"]

    val isBillingAddressChecked: Boolean
        get() = savedState["isBillingAddressChecked"] ?: true

    /**
     * False while no delivery address is shown yet, and for a cart of a single shop.
     */
    val isDeliveryAddressEnabled: Boolean
        get() = addressForm != null && cartViewModel?.hasMultipleShops == true

    init {
        // Casts the application to MobileApplication, so the view model only works in that
        // application class.
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        cartRepository = appComponent.dataSourceProvider.get()
        marketPlaceRepository = appComponent.trackingProvider.get()
        appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()

        // Writes true only when no saved value exists, so a restored false is kept.
        savedState["isBillingAddressChecked"] = savedState.get<Boolean>("isBillingAddressChecked") ?: true
    }

    // Loads config, cart, delivery and countries in parallel, then merges them
    fun getDelivery(addressId : Long) {
        // All four async calls start before any await, so the requests run concurrently and the
        // merge waits for the slowest one.
        jobify("job_get_deliveries") {
            val config = async { settingsRepository.getConfig(CachePolicy(cacheEnabled = true)) }
            val cart = async { marketPlaceRepository.fetchCart(cachePolicy = CachePolicy(cacheEnabled = true)) }
            // Takes the first emission of the delivery flow; getOrThrow throws if that result is a
            // failure, so nothing is merged or posted.
            val delivery = async { cartRepository.fetchDelivery(addressId).first().getOrThrow() }
            val countries = async { settingsRepository.getCountries(CachePolicy(cacheEnabled = true)) }

            val mergedData = DeliveryMergedData(
                config.await(),
                cart.await(),
                delivery.await(),
                countries.await()
            )
            // The fields are assigned before the LiveData posts, so an observer that reads them
            // when the post is delivered already sees the new values.
            cartViewModel = mergedData.cartViewModel
            isEnabled = !mergedData.configViewModel.isDisabled
            addresses = mergedData.deliveryData.addresses.filterNotNull()
            deliveries = mergedData.deliveryData.deliveries
            this@DeliveryAndroidViewModel.countries = mergedData.countries
            // Posts the isAddressEmpty flag of the delivery data.
            countryLiveData.postValue(mergedData.deliveryData.isAddressEmpty)
            deliveryLiveData.postValue(mergedData)
        }
    }

    /**
     * Same flow as getDelivery, except the delivery part comes from fetchMPDelivery and is awaited
     * directly with no first or getOrThrow step, and the result goes to deliveriesLiveData.
     */
    fun getMPDelivery(addressId : Long) {
        jobify("job_get_mp_deliveries") {
            val config = async { settingsRepository.getConfig(CachePolicy(cacheEnabled = true)) }
            val cart = async { marketPlaceRepository.fetchCart(cachePolicy = CachePolicy(cacheEnabled = true)) }
            val mpDelivery = async { marketPlaceRepository.fetchMPDelivery(addressId) }
            val countries = async { settingsRepository.getCountries(CachePolicy(cacheEnabled = true)) }

            val mergedData = DeliveryMergedData(
                config.await(),
                cart.await(),
                mpDelivery.await(),
                countries.await()
            )
            cartViewModel = mergedData.cartViewModel
            isEnabled = !mergedData.configViewModel.isDisabled
            addresses = mergedData.deliveryData.addresses.filterNotNull()
            deliveries = mergedData.deliveryData.deliveries
            this@DeliveryAndroidViewModel.countries = mergedData.countries
            countryLiveData.postValue(mergedData.deliveryData.isAddressEmpty)
            deliveriesLiveData.postValue(mergedData)
        }
    }

    fun loadDeliveries(addressId: Long) = getDelivery(addressId)

    /** The relay point chosen for a marketplace delivery: DeliveryFragment shows it as that delivery's relay option. */
    fun addHelpToList(deliveryId: Long, option: DeliveryOptionViewModel) {
        helpMap[deliveryId] = option
    }

    fun loadMarketplaceDeliveries(addressId: Long) = getMPDelivery(addressId)

    fun resetSelection(mode: DeliveryType) = resetForMode(mode)

    fun getCountries(){
        jobify("job_get_countries") {
            val result = settingsRepository.getCountries(CachePolicy(cacheEnabled = true))
            countries = result
            countriesLiveData.postValue(result)
        }
    }

    fun getDeliveryHelp(deliveryIds : List<String>){
        jobify("job_get_delivery_help") {
            // The help is asked for the products of the cart's deliveries (all of them when no id is given).
            val cart = cartRepository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true)).first().getOrNull()
            // A null cart, from getOrNull, yields an empty product list. The help request is still
            // sent with that list.
            val products = cart?.cart?.vps.orEmpty()
                .filter { deliveryIds.isEmpty() || it.id.toString() in deliveryIds }
                .flatMap { it.products.orEmpty() }
            val result = cartRepository.fetchDeliveryHelp(products).first().getOrThrow()
            helpLiveData.postValue(DeliveryHelpViewModel(result))
        }
    }

    fun getRelayHours(addressId: Long, relayId: String, deliveryId: Long){
        jobify("job_get_relay_hours") {
            val result = cartRepository.fetchRelayHourInfo(addressId, relayId, deliveryId, CachePolicy(cacheEnabled = true)).first().getOrThrow()
            // The relay id travels with the hours so the observer knows which relay they belong
            // to.
            relayHoursLiveData.postValue(RelayHoursViewModel(result, relayId))
        }
    }

    /**
     * Confirms the classic delivery at [addressId] (or at the chosen relay point): the cart's products
     * go out with the chosen delivery modes, and the billing address, relay, phone and pickup point
     * travel as the order's infos.
     */
    fun confirm(addressId : Long, billingAddressId: Long, deliveryIds: List<Int>?, relayId: String?,
                phone: String?, withoutDelivery: Boolean, pickupPointId: String?) {
        jobify("job_confirm") {
            // Unlike getDeliveryHelp, a failed cart fetch throws here and stops the confirmation.
            val cart = cartRepository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true)).first().getOrThrow()
            val products = cart?.cart?.vps.orEmpty().flatMap { it.products.orEmpty() }
            val infos = mapOf(
                "billing_address_id" to billingAddressId, "relay_id" to relayId, "phone" to phone,
                "pickup_point_id" to pickupPointId, "without_delivery" to withoutDelivery
            )
            val result = cartRepository.confirmOrder(
                relayId?.toLongOrNull() ?: addressId, addressId, products, "",
                deliveryIds.orEmpty().joinToString(","), false, infos
            ).first().getOrThrow()
            cartLiveData.postValue(CartResultViewModel(result))
        }
    }

    fun confirmMPDelivery(addressId : Long, billingAddressId: Long, deliveries: List<Map<String, Any?>?>?, phone: String?) {
        jobify("job_confirm_mp_delivery") {
            // The per-delivery maps are passed on unchanged, and the repository result is posted
            // to mpConfirmLiveData.
            val result = marketPlaceRepository.confirmMPDelivery(addressId, billingAddressId, deliveries, phone)
            mpConfirmLiveData.postValue(DeliveryConfirmViewModel(result))
        }
    }

    fun getCartForBottomSheet(){
        jobify("job_get_cart") {
            val result = cartRepository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true)).first().getOrThrow()
            // A null cart returns from the jobify block without posting, so the observer keeps its
            // previous value.
            bottomSheetCartLiveData.postValue(CartResultViewModel(result ?: return@jobify))
        }
    }

    /**
     * CLASSIC drops the relay entry, and MARKETPLACE keeps only the relay entry; helpMap is
     * always cleared.
     */
    fun resetForMode(mode: DeliveryType) {
        // Modes other than CLASSIC and MARKETPLACE only clear helpMap and leave deliveryMap as it
        // is.
        helpMap.clear()
        when (mode) {
            DeliveryType.CLASSIC -> {
                deliveryMap.remove(-2L)
            }
            DeliveryType.MARKETPLACE -> {
                // The entry under key -2 is read before clear() so it can be put back afterwards.
                // Without this step the MARKETPLACE branch would drop it along with everything
                // else.
                val relayDelivery = deliveryMap[-2L]
                deliveryMap.clear()
                if (relayDelivery != null) {
                    deliveryMap[-2L] = relayDelivery
                }
            }
            else -> {}
        }
    }

    fun trackCheckout(context: Context?, deliveryData: DeliveryMergedData) {
        deliveryData.deliveryData.let { delivery ->
            if (!delivery.isAddressEmpty) {
                // With a null context no product hits are built and an empty list is sent; the
                // currency entry is null as well.
                val hitUnit = context?.let {
                    deliveryData.cartViewModel.items.mapIndexed { index, item ->
                        ClickResolver.toPulsarProduct(item, context, position = index)
                    }
                }.orEmpty()

                getPulsar().checkout(
                    1, hitUnit, mapOf(
                        "coupon" to deliveryData.cartViewModel.promoCodesSummary(),
                        "currency" to context?.getString(R.string.currency_code),
                        "value" to (deliveryData.cartViewModel.cartData.cart?.total ?: 0.0),
                        "shipping_tier" to numberFormat.parse(numberFormat.format(deliveryMap.values.sumOf { it.deliveryPrice ?: 0.0 })).toDouble()
                    )
                )

            }
        }
        // Brand ids come from the sections that have one, without removing duplicates. An empty
        // list skips the tracking entirely.
        deliveryData.cartViewModel.sections.mapNotNull { it.brandId?.toString() }.takeIf {
            it.isNotEmpty()
        }?.let {
            // With two or more ids, including a repeated one, every event uses "panier_2m"; a
            // single id uses "panier_2". One event is sent per id.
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
        /**
         * Shared by every instance; NumberFormat is not thread-safe.
         */
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
            // Two fraction digits is the precision shipping_tier is rounded to in trackCheckout.
            maximumFractionDigits = 2
        }
    }
}
