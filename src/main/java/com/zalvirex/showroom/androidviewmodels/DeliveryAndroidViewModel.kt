package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.DeliveryConfirmViewModel
import com.zalvirex.showroom.viewmodels.DeliveryHelpViewModel
import com.zalvirex.showroom.viewmodels.RelayHoursViewModel
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.local.models.DeliveryMergedData
import java.text.NumberFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DeliveryAndroidViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * This is shared by every instance and uses the default locale found when the class is
         * loaded. NumberFormat is not thread-safe.
         */
        val numberFormat: NumberFormat = NumberFormat.getInstance()

    }

    // Loads config, cart, delivery and countries in parallel, then merges them
    fun getDelivery(addressId : Long) {
        // Work is cancelled when the ViewModel is cleared, so no result is posted after that.
        viewModelScope.launch {
            val config = async { settingsRepository.getConfig(CachePolicy(cacheEnabled = true)) }
            val cart = async { marketPlaceRepository.fetchCart(cachePolicy = CachePolicy(cacheEnabled = true)) }
            // Delivery data is fetched without a CachePolicy, so it is not read through the
            // config, cart and countries cache.
            val delivery = async { cartRepository.fetchDelivery(addressId) }
            val countries = async { settingsRepository.getCountries(CachePolicy(cacheEnabled = true)) }

            // The four requests run concurrently. If any of them throws, await rethrows it, the
            // sibling requests are cancelled and nothing below runs.
            val mergedData = DeliveryMergedData(
                config.await(),
                cart.await(),
                delivery.await(),
                countries.await()
            )
            // Properties are set before the posts so that observers reading them on delivery see
            // the new values.
            cartViewModel = mergedData.cartViewModel
            isEnabled = !mergedData.configViewModel.isDisabled
            addresses = mergedData.deliveryData.addresses
            deliveries = mergedData.deliveryData.deliveries
            // The qualifier is needed because the local `countries` Deferred shadows the property
            // of the same name.
            this@DeliveryAndroidViewModel.countries = mergedData.countries
            // postValue may be called off the main thread. If it is called again before dispatch,
            // observers get only the latest value.
            countryLiveData.postValue(mergedData.deliveryData.isAddressEmpty)
            deliveryLiveData.postValue(mergedData)
        }
    }

    /**
     * This mirrors getDelivery, but takes delivery data from the marketplace repository and posts
     * to deliveriesLiveData.
     */
    fun getMPDelivery(addressId : Long) {
        viewModelScope.launch {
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
            addresses = mergedData.deliveryData.addresses
            deliveries = mergedData.deliveryData.deliveries
            this@DeliveryAndroidViewModel.countries = mergedData.countries
            countryLiveData.postValue(mergedData.deliveryData.isAddressEmpty)
            deliveriesLiveData.postValue(mergedData)
        }
    }

    fun getCountries(){
        viewModelScope.launch {
            val result = settingsRepository.getCountries(CachePolicy(cacheEnabled = true))
            errorLiveData.postValue(result)
        }
    }

    fun getDeliveryHelp(deliveryIds : List<String>){
        viewModelScope.launch {
            val result = cartRepository.fetchDeliveryHelp(deliveryIds)
            confirmLiveData.postValue(DeliveryHelpViewModel(result))
        }
    }

    fun getRelayHours(addressId: Long, relayId: String, deliveryId: Long){
        viewModelScope.launch {
            val result = cartRepository.fetchRelayHourInfo(addressId, relayId, deliveryId, CachePolicy(cacheEnabled = true))
            helpLiveData.postValue(RelayHoursViewModel(result, relayId))
        }
    }

    fun confirm(addressId : Long, billingAddressId: Long, deliveryIds: List<Int>, relayId: String?,
                phone: String?, withoutDelivery: Boolean, infos: Map<String, String>) {
        viewModelScope.launch {
            val result = cartRepository.confirmOrder(addressId, billingAddressId, deliveryIds, relayId, phone, withoutDelivery, infos)
            cartLiveData.postValue(CartResultViewModel(result))
        }
    }

    fun confirmMPDelivery(addressId : Long, billingAddressId: Long, deliveries: List<Map<String, Any?>?>?, phone: String?) {
        viewModelScope.launch {
            val result = marketPlaceRepository.confirmMPDelivery(addressId, billingAddressId, deliveries, phone)
            mpConfirmLiveData.postValue(DeliveryConfirmViewModel(result))
        }
    }

    fun getCartForBottomSheet(){
        viewModelScope.launch {
            val result = cartRepository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true))
            bottomSheetCartLiveData.postValue(CartResultViewModel(result))
        }
    }

}
