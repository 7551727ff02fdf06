package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartEmptyAndroidViewModel(application: Application) : BaseViewModel(application) {
    val cartState = MutableLiveData<Result<Unit>>()

    /**
     * Starts empty, so readers never see null before data arrives.
     */
    var cartItems: List<CartEmptyAdapterItem?> = emptyList()

    private val cartRepository: CountriesRepository
    private val clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    /**
     * Throws ClassCastException unless the Application is a MobileApplication.
     */
    init {
        val appComponent = (application as MobileApplication).getAppComponent()
        appPreferences = appComponent.gatewayProvider.get()
        cartRepository = appComponent.trackingProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    /**
     * A call while job_cart_empty is still running is dropped.
     */
    fun emptyCart() {
        jobify("job_cart_empty") {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object
}
