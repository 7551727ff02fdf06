/*
 * Holds product state fields and the catalog and cart repositories. These are taken with
 * appPreferences from the application's component at construction, and the cast there throws
 * ClassCastException unless the Application is MobileApplication.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.CountriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WarrantyAndroidViewModel(application: Application) : BaseViewModel(application) {
    var hasWarranty: Boolean = false
    val productState = MutableLiveData<Any>()
    var productId: String? = null
    var productSku: String? = null

    val catalogRepository: CatalogRepository
    val cartRepository: CountriesRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        cartRepository = appComponent.trackingProvider.get()
    }

    fun product() {
        // Under jobify's default mode, a call made while JOB_GET_PRODUCT is still running is
        // ignored.
        jobify("JOB_GET_PRODUCT") {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object
}
