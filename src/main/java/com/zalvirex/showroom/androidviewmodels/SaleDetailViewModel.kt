package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.EarlyBirdsData
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.SalesContent
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel

/**
 * A sale's detail screen: the sale, whether it is a favourite, and its early-birds widget.
 */
data class SaleDetailData(
    val sale: SaleViewModel?,
    val account: ConnectViewModel?,
    val headerInfo: Boolean,
    val earlyBirds: EarlyBirdsData?
)

class SaleDetailViewModel(application: Application) : BaseViewModel(application) {
    val saleDetail = MutableLiveData<SaleDetailData>()
    val saleLoaded = MutableLiveData<SaleDetailData>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    var alog = false

    private val catalogRepository: CatalogRepository
    private val clientRepository: ClientRepository
    private var loadedSale: Sale? = null

    val sale: SaleViewModel? get() = saleDetail.value?.sale
    val account: ConnectViewModel? get() = clientRepository.connect?.let { ConnectViewModel(it) }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun loadSale(saleId: Long, useCache: Boolean) {
        loading.value = true
        jobify("JOB_SALE_DETAIL", mode = 2) {
            try {
                val sale = catalogRepository.sale(saleId, CachePolicy(useCache)) ?: return@jobify
                loadedSale = sale
                val isFavorite = catalogRepository.favoriteSale(saleId, CachePolicy(true)) != null
                val earlyBirds = catalogRepository.sales(CachePolicy<SalesContent?>(true))?.earlyBirdsList?.firstOrNull()
                val data = SaleDetailData(SaleViewModel(sale), account, isFavorite, earlyBirds)
                saleDetail.postValue(data)
                saleLoaded.postValue(data)
            } catch (e: Exception) {
                errorMessage.postValue(toSrpError(e).message)
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun addFavorite(sale: SaleViewModel) {
        val favorite = loadedSale?.takeIf { it.id == sale.id } ?: return
        jobify("JOB_ADD_FAVORITE_SALE") {
            catalogRepository.addFavoriteSale(favorite)
            saleDetail.value?.let { saleDetail.postValue(it.copy(headerInfo = true)) }
        }
    }

    fun removeFavorite(sale: SaleViewModel) {
        val favorite = loadedSale?.takeIf { it.id == sale.id } ?: return
        jobify("JOB_REMOVE_FAVORITE_SALE") {
            catalogRepository.deleteFavoriteSale(favorite)
            saleDetail.value?.let { saleDetail.postValue(it.copy(headerInfo = false)) }
        }
    }
}
