package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.startCartTimer
import com.zalvirex.showroom.extensions.statusActions
import com.zalvirex.showroom.viewmodels.MPCartMergedData
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.MPCartData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The marketplace cart screen: loads the cart with the user, config and favourites, and sends the
 * cart's changes (quantity, promo code, advantages, infinity offer) to the shop.
 */
class MPCartAndroidViewModel(application: Application) : AndroidViewModel(application) {

    private val marketplaceRepository: CountriesRepository
    private val clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository
    private val catalogRepository: CatalogRepository

    val mergedCart = MutableLiveData<MPCartMergedData>()
    val cartState = MutableLiveData<MpCartViewModel>()
    val mediatorCart = MediatorLiveData<CartState>().apply {
        addSource(mergedCart) { value = CartState.Success(it) }
    }
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Event<CartState>>()
    val sectionsState = MutableLiveData<Event<CartState>>()
    val advantageResult = MutableLiveData<Event<AdvantageState>>()
    val promoResult = MutableLiveData<Event<AdvantageState>>()
    val messageEvents = MutableLiveData<Event<String>>()

    /** The total shown beside the promo block; cleared once an advantage applies. */
    var formattedTotal: String? = null

    init {
        val appComponent = (application as MobileApplication).appComponent
        marketplaceRepository = appComponent.trackingProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
        catalogRepository = appComponent.authProvider.get()
    }

    fun loadCart() = launchCart { marketplaceRepository.getCart(CachePolicy(false)) }

    fun updateQuantity(productId: String?, sizeId: String?, currentQuantity: Int, quantity: Int, product: MPCartProductViewModel) {
        if (productId == null || quantity == currentQuantity) return
        launchCart { marketplaceRepository.addProduct(productId, quantity, sizeId?.toLongOrNull()) }
    }

    /** Adds the product, with its sale, to the favourites the user keeps, then removes the line from the cart. */
    fun moveToFavorites(productId: String, sizeId: Long?) = launchCart {
        catalogRepository.product2(CachePolicy(true), productId)?.let { product ->
            product.saleId?.let { catalogRepository.sale(it, CachePolicy(true)) }?.let { catalogRepository.addFavoriteProduct(product, it) }
        }
        marketplaceRepository.addProduct(productId, 0, sizeId)
    }

    /** Adds the infinity offer's product in the quantity its cart request gives (none: one more). */
    fun addInfinity(offerId: String?, productId: String?, quantity: Int) {
        if (productId == null) return
        launchCart { marketplaceRepository.addProduct(productId, quantity.takeIf { it > 0 }) }
    }

    fun applyPromoCode(code: String) =
        launchCart(promoResult) { marketplaceRepository.updateCart(mapOf("promo_code" to code)) }

    fun applyAdvantage(advantageId: Long, saleId: Long?, type: Int) = launchCart(advantageResult) {
        marketplaceRepository.updateCart(
            listOfNotNull("advantage_id" to advantageId, "advantage_type" to type, saleId?.let { "sale_id" to it }).toMap()
        )
    }

    fun deleteAdvantage(advantageId: Long, type: Int) = launchCart(advantageResult) {
        marketplaceRepository.updateCart(mapOf("delete_advantage_id" to advantageId, "advantage_type" to type))
    }

    /**
     * Runs one cart request, then reloads what the screen shows with it; a failure goes to
     * [result] when given, else to [errorState].
     */
    private fun launchCart(
        result: MutableLiveData<Event<AdvantageState>>? = null,
        request: suspend () -> MPCartData?
    ) {
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO + statusActions) {
            try {
                val cart = request()
                if (cart != null) {
                    postCart(cart)
                    result?.postValue(Event(AdvantageState.Success))
                }
            } catch (e: Exception) {
                val msg = e.message ?: ""
                if (result != null) result.postValue(Event(AdvantageState.Failure(msg)))
                else errorState.postValue(Event(CartState.Failure(msg)))
            } finally {
                loadingState.postValue(false)
            }
        }
    }

    private suspend fun postCart(cart: MPCartData) = kotlinx.coroutines.coroutineScope {
        val user = async { clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow() }
        val config = async { settingsRepository.getConfig(CachePolicy(true)) }
        val favoriteIds = catalogRepository.favoriteProducts(c.Y()).mapNotNull { it.id }.toSet()
        val favorites = cart.cart?.shops.orEmpty().flatMap { it.brands.orEmpty() }
            .flatMap { it.products.orEmpty() }.filter { it.id in favoriteIds }
        val merged = MPCartMergedData(cart, null, favorites, user.await(), config.await())
        startCartTimer(merged.merged, merged.config)
        cartState.postValue(merged.merged)
        mergedCart.postValue(merged)
    }
}
