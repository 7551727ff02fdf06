/*
 * Loads a sale for a bottom sheet into storyState after first checking consents expiration.
 * Repositories and appPreferences are taken from the application's component at construction. The
 * load runs as the job_story_bottom_sheet job of jobify, so a call for another sale made while one
 * loads is ignored, and storyState keeps the earlier sale.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.exposed.models.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class StoryBottomSheetAndroidViewModel(application: Application) :
    BaseViewModel(application) {
    val storyState = MutableLiveData<SaleViewModel?>()
    val favoriteState = MutableLiveData<Result<Boolean>>()
    val brandState = MutableLiveData<Result<Boolean>>()
    val shareState = MutableLiveData<String?>()

    lateinit var catalogRepository: CatalogRepository
    private val clientRepository: ClientRepository

    /**
     * appPreferences is lateinit in the base class and must be set here before storyBottomSheet
     * passes it to loadSaleViewModel.
     */
    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun storyBottomSheet(saleId: Long, onlyPostSale: Boolean = false) {
        jobify("job_story_bottom_sheet") {
            withContext(Dispatchers.IO) {
                // Only the first emission is awaited and its value is discarded. A failed Result
                // throws here, so storyState is not posted and the error reaches errorHandler.
                clientRepository.consentsExpiration().first().getOrThrow()
                storyState.postValue(
                    loadSaleViewModel(
                        appPreferences, catalogRepository, saleId, onlyPostSale
                    )
                )
            }
        }
    }

    fun addFavoriteV2(saleViewModel: SaleViewModel) {
        jobify("job_add_favorite") {
            withContext(Dispatchers.IO) {}
        }
    }

    fun deleteFavoriteV2(saleViewModel: SaleViewModel) {
        jobify("job_delete_favorite") {
            withContext(Dispatchers.IO) {}
        }
    }

    fun setBrand(brand: Brand) {
        jobify("job_set_brand") {
            withContext(Dispatchers.IO) {}
        }
    }

    fun shareSale(id: Long) {
        jobify("job_share_sale") {
            withContext(Dispatchers.IO) {}
        }
    }

    companion object
}
