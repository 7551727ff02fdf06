package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Disclaimer
import com.cybevel.core.exposed.models.EarlyBirdsData
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.Shares
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.BundleProductsViewModel
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel

/**
 * Which optional sections of a product page are shown.
 */
data class ProductSectionsVisibility(val showBundleBrand: Boolean, val showInfo: Boolean)

/**
 * The product of a product page with its sale.
 */
class ProductDetails(val item: ProductItem, val sale: Sale?, val earlyBirds: List<EarlyBirdsData>) {
    val saleId: Long? = item.saleId
    val saleName: String? = item.saleName
    val brandLogoUrl: String? = sale?.brand?.firstOrNull()?.url
}

data class ProductData(
    val product: ProductDetails,
    val isFavorite: Boolean,
    val sectionsVisibility: ProductSectionsVisibility?
) {
    val productInfo: ProductDetails get() = product
    val disclaimer: Disclaimer? get() = product.sale?.disclaimer
    val brand: SaleViewModel? get() = product.sale?.let { SaleViewModel(it) }
}

/**
 * The product page: the product shown, its favourite state, its bundle and its share text.
 */
class BundleViewModel(application: Application) : BaseViewModel(application) {
    var productId: String? = null
    var offerId: String? = null
    var isMarketplace = false
    var position = 0
    var alog = false
    var earlyBirdsTitle: String? = null
    var bundleProducts: BundleProductsViewModel? = null

    val productData = MutableLiveData<ProductData>()
    val progress = MutableLiveData<Int>()
    val infoMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val failure = MutableLiveData<String>()
    val snackbarMessage = MutableLiveData<String>()
    val quantityRequest = MutableLiveData<QuantityViewModel>()
    val cartProduct = MutableLiveData<ProductItem>()
    val screenshotShare = MutableLiveData<Shares>()
    val sectionProducts = MutableLiveData<List<ProductItem>>()
    /**
     * The sale of the product being added to the favourites, then true once it is added.
     */
    val favoriteSale = MutableLiveData<SaleViewModel>()
    val favoriteAdded = MutableLiveData<Boolean>()

    val productDataState: MutableLiveData<ProductData> get() = productData
    val currentProduct: ProductItem? get() = productData.value?.product?.item
    val productItem: ProductItem? get() = currentProduct
    val currentOfferId: String? get() = offerId
    val bundleName: String? get() = currentProduct?.name
    val bundleCount: Int get() = bundleProducts?.bundleItems?.size ?: 0

    private val catalogRepository: CatalogRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
    }

    fun loadProduct() {
        val id = offerId ?: productId ?: return
        progress.value = (progress.value ?: 0) + 1
        jobify("JOB_PRODUCT", mode = 2) {
            try {
                val product: Product = catalogRepository.product2(CachePolicy(!alog), id) ?: return@jobify
                val sale = product.saleId?.let { catalogRepository.sale(it, CachePolicy(true)) }
                val item = ProductItem(product, sale)
                val earlyBirds = catalogRepository.sales(CachePolicy<SalesContent?>(true))?.earlyBirdsList.orEmpty()
                val favorites = catalogRepository.favoriteProducts(com.bumptech.glide.c.Y())
                productData.postValue(
                    ProductData(
                        ProductDetails(item, sale, earlyBirds),
                        favorites.any { it.id == product.id },
                        ProductSectionsVisibility(item.bundleInfos.orEmpty().isNotEmpty(), item.moreInfo.isNotEmpty())
                    )
                )
            } catch (e: Exception) {
                failure.postValue(toSrpError(e).message)
            } finally {
                progress.postValue(0)
            }
        }
    }

    fun loadSectionProducts(productIds: List<String>) {
        val ids = productIds.mapNotNull { it.toLongOrNull() }.ifEmpty { return }
        jobify("JOB_SECTION_PRODUCTS") {
            sectionProducts.postValue(catalogRepository.productsBundleItems(ids).orEmpty().map { ProductItem(it, null) })
        }
    }

    fun setFavorite(favorite: Boolean) {
        val product = currentProduct ?: return
        jobify("JOB_PRODUCT_FAVORITE", mode = 2) {
            val sale = product.saleId?.let { catalogRepository.sale(it, CachePolicy(true)) }
            if (favorite && sale != null) catalogRepository.addFavoriteProduct(product.source, sale)
            else if (!favorite) catalogRepository.deleteFavoriteProduct(product.id.orEmpty(), com.bumptech.glide.c.Y().takeIf { it != 0L })
            productData.value?.let { productData.postValue(it.copy(isFavorite = favorite)) }
        }
    }

    fun selectSale(saleId: Long) {
        jobify("JOB_FAVORITE_SALE$saleId") {
            catalogRepository.sale(saleId, CachePolicy(true))?.let { favoriteSale.postValue(SaleViewModel(it)) }
        }
    }

    fun addToFavorites(sale: SaleViewModel, product: Product) {
        jobify("JOB_PRODUCT_FAVORITE", mode = 2) {
            catalogRepository.addFavoriteProduct(product, sale.sale)
            productData.value?.let { productData.postValue(it.copy(isFavorite = true)) }
            favoriteAdded.postValue(true)
        }
    }

    fun fetchScreenshot(productId: String, saleId: Long) {
        jobify("JOB_SCREENSHOT") {
            catalogRepository.shareProduct(productId, saleId)?.let { screenshotShare.postValue(it) }
        }
    }
}
