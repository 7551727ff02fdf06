package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.c
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Sale
import com.google.firebase.sessions.C
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SaleItem
import com.zalvirex.showroom.viewmodels.SaleViewModel

/**
 * The user's favourite products and sales, as kept in the database.
 */
class FavoritesAndroidViewModel(application: Application) : BaseViewModel(application) {
    val products = MutableLiveData<List<ProductItem>>()
    val sales = MutableLiveData<List<SaleViewModel>>()
    private val catalogRepository: CatalogRepository
    private var favoriteSales: List<Sale> = emptyList()

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
    }

    fun loadProducts() {
        jobify("JOB_FAVORITE_PRODUCTS", mode = 2) {
            // Unselected products first, then the newest favourites.
            products.postValue(catalogRepository.favoriteProducts(c.Y()).map { ProductItem(it, null) }.sortedWith(FavoriteDateComparator(C(2), 0)))
        }
    }

    fun loadSales() {
        jobify("JOB_FAVORITE_SALES", mode = 2) {
            favoriteSales = catalogRepository.favoriteSales(c.Y(), CachePolicy(true, true)).orEmpty()
            // Sales not yet ended first, then the newest favourites.
            sales.postValue(favoriteSales.map { SaleViewModel(it) }.sortedWith(FavoriteDateComparator(C(3), 1)))
        }
    }

    fun deleteProduct(productId: String) {
        jobify("JOB_DELETE_FAVORITE_PRODUCT$productId") {
            catalogRepository.deleteFavoriteProduct(productId, c.Y().takeIf { it != 0L })
            products.postValue(products.value.orEmpty().filterNot { it.id == productId })
        }
    }

    /**
     * The favourite sale as home slot content, for the sale notification subscription.
     */
    fun saleContent(sale: SaleViewModel): SaleItem? =
        favoriteSales.firstOrNull { it.id == sale.id }?.let { SaleItem("VP/${it.id}", it, 1, 1.0, 1) }

    fun deleteSale(sale: SaleViewModel) {
        val favorite = favoriteSales.firstOrNull { it.id == sale.id } ?: return
        jobify("JOB_DELETE_FAVORITE_SALE${sale.id}") {
            catalogRepository.deleteFavoriteSale(favorite)
            favoriteSales = favoriteSales - favorite
            sales.postValue(favoriteSales.map { SaleViewModel(it) })
        }
    }
}
