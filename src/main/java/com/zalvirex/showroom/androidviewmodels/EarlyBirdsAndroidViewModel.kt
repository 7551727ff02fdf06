package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository

/**
 * Repositories come from the application component, so the Application passed in must be a
 * MobileApplication or the cast throws. appPreferences and repositories are set in init before
 * any job reads them.
 */
class EarlyBirdsAndroidViewModel(app: Application) : BaseViewModel(app) {

    lateinit var clientRepository: ClientRepository
    lateinit var catalogRepository: CatalogRepository

    /**
     * Each earlyBirds call posts one entry per widget id, in the order the ids were given.
     */
    val earlyBirdsLiveData = MutableLiveData<List<ProductsSearchViewModel>>()

    init {
        (app as MobileApplication).appComponent.apply {
            this@EarlyBirdsAndroidViewModel.appPreferences = gatewayProvider.get()
            this@EarlyBirdsAndroidViewModel.clientRepository = interceptorProvider.get()
            this@EarlyBirdsAndroidViewModel.catalogRepository = authProvider.get()
        }
    }

    fun getEarlyBirds(
        widgetIdList: List<String>,
        saleId: Long?,
        productId: String?
    ) {
        // Runs under the fixed job key "job_get_early_birds".
        jobify("job_get_early_birds") {
            earlyBirds(widgetIdList, saleId, productId)
        }
    }

    companion object
}
