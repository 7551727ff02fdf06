package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.local.models.PriceChangeInfo
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel

/**
 * One add-to-cart at a time: the product being added, its sizes and quantity, and the cart the
 * shop answers with.
 */
class PurchaseAndroidViewModel(application: Application) : BaseViewModel(application) {
    var product: PurchaseProductViewModel? = null
    var showAnimation = false
    var sizeLabel: String? = null
    var quantity: Int? = null
    var priceChangeInfo: PriceChangeInfo? = null
    var selectedSize: SizeViewModel? = null
    var quantityInCart: Int? = null

    val selectedSizeId: Long? get() = selectedSize?.sizeId
    val isSizeSelected: Boolean get() = selectedSize != null

    val quantityLiveData = MutableLiveData<QuantityViewModel>()
    val cartResultLiveData = MutableLiveData<CartResultViewModel?>()
    val messageLiveData = MutableLiveData<String?>()
    val outOfStockLiveData = MutableLiveData<SizeViewModel?>()
    val errorLiveData = MutableLiveData<Throwable>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val sizeLiveData = MutableLiveData<SizeViewModel?>()

    private val catalogRepository: CatalogRepository
    private val cartRepository: CartRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
        cartRepository = appComponent.dataSourceProvider.get()
    }

    /**
     * Loads the product's sizes; a size label given beforehand is picked at once.
     */
    fun loadProduct(productId: String) {
        loadingLiveData.value = true
        jobify("JOB_PURCHASE_PRODUCT", mode = 2) {
            try {
                val loaded = catalogRepository.product2(CachePolicy(false), productId) ?: return@jobify
                val sizes = loaded.model?.sizes.orEmpty().map { SizeViewModel(it) }
                val preset = sizeLabel?.let { label -> sizes.firstOrNull { it.label == label } }
                if (preset != null) {
                    selectedSize = preset
                    addToCart(quantity ?: 1, preset)
                } else {
                    quantityLiveData.postValue(QuantityViewModel(loaded.name, sizes))
                }
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun selectSize(quantity: Int, sizeId: Long?, productId: Long?) {
        val size = selectedSize?.takeIf { it.sizeId == sizeId && it.productId == productId } ?: return
        sizeLiveData.value = size
        jobify("JOB_PURCHASE_SIZE", mode = 2) {
            try {
                addToCart(quantity, size)
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }

    private suspend fun addToCart(quantity: Int, size: SizeViewModel) {
        if (!size.isInStock) {
            outOfStockLiveData.postValue(size)
            return
        }
        val result = cartRepository.addProduct(size.productId, size.sizeId, quantity) ?: return
        quantityInCart = quantity
        cartResultLiveData.postValue(CartResultViewModel(result))
    }
}
