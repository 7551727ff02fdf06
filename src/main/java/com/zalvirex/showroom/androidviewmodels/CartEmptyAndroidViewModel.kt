package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.EarlyBirdsViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class CartEmptyAndroidViewModel(application: Application) : BaseViewModel(application) {

    companion object

    private val marketplaceRepository: CountriesRepository
    private val clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    var cartState = MutableLiveData<CartEmptyMergedData>()

    /**
     * Starts empty, so readers never see an unset list before data arrives.
     */
    var cartItems: List<EarlyBirdsViewModel> = emptyList()

    /**
     * Throws ClassCastException unless the Application is a MobileApplication.
     */
    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        marketplaceRepository = appComponent.trackingProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    /**
     * A call while job_cart_empty is still running is dropped.
     */
    fun emptyCart() {
        jobify("job_cart_empty") {

            // All three requests start before any await, so they run concurrently; if one throws,
            // the job fails and nothing is posted. Without a cart nothing is posted either.
            val d1 = async {
                clientRepository.loginOnce(CachePolicy(true))
            }

            val d3 = async {
                settingsRepository.getConfig(CachePolicy(true))
            }

            val d2 = async {
                marketplaceRepository.getCart(cachePolicy = CachePolicy(true))
            }

            val cart = d2.await() ?: return@jobify
            val user = d1.await().first().getOrThrow()
            val config = d3.await()

            cartState.postValue( CartEmptyMergedData(cart, user, config ) )
            // A null list becomes empty.
            cartItems = cart.earlyBirdsList?.map { EarlyBirdsViewModel(it) } ?: listOf<EarlyBirdsViewModel>()
        }
    }
}
