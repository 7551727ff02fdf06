/*
 * Drives adding a product to the cart from a screen by wrapping a PurchaseAndroidViewModel scoped
 * to the given ViewModelStoreOwner, and reports each outcome through the callbacks passed in.
 * Callers stage a product with a setProductToAdd variant, which copies the selection into the view
 * model and starts loadProduct. The view model's LiveData then call back here for quantity, size,
 * message, out-of-stock, error, loading and the cart result. onProductAddedToCart closes the
 * quantity sheet, reports success or failure, and clears the staged state so the next product
 * starts clean.
 */
package com.zalvirex.showroom.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.androidviewmodels.PurchaseAndroidViewModel
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.fragments.QuantityBottomSheet
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.local.models.PriceChangeInfo

class PurchaseComponent(
    val viewModelStoreOwner: ViewModelStoreOwner,
    val fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    val baseActivity: () -> BaseActivity?,
    cartOrigin: CartOrigin,
    val trackProductAddedToCart: (PurchaseProductViewModel, Int?, SizeViewModel?, Int?) -> Unit,
    val showOnProductAddedMessage: () -> Unit,
    val showOnProductOutOfStockMessage: (String?) -> Unit,
    val showMessage: (String?) -> Unit,
    val showError: (Throwable) -> Unit,
    val showLoading: (Boolean) -> Unit,
    val onSizeSelected: (SizeSelectedData?) -> Unit = {}
) {
    // Lazy, but it is read in init, so it is created together with the component. Components that
    // share a store owner get the same view model instance.
    internal val viewModel by lazy {
        ViewModelProvider(viewModelStoreOwner)[PurchaseAndroidViewModel::class.java]
    }

    // The message, out-of-stock and error outcomes each drop the pending price change info so the
    // next add does not reuse it. An error also turns the animation off.
    init {
        viewModel.cartResultLiveData.observeOnce(lifecycleOwner, ::onProductAddedToCart)
        viewModel.quantityLiveData.observeNonNull(lifecycleOwner, PurchaseComponentLambda2(this))
        viewModel.messageLiveData.observeOnce(lifecycleOwner) { message ->
            showMessage(message)
            viewModel.priceChangeInfo = null
        }
        viewModel.outOfStockLiveData.observeOnce(lifecycleOwner) { sizeViewModel ->
            showOnProductOutOfStockMessage(sizeViewModel?.label)
            viewModel.priceChangeInfo = null
        }
        viewModel.errorLiveData.observeOnce(lifecycleOwner) { error ->
            showError(error)
            viewModel.priceChangeInfo = null
            viewModel.showAnimation = false
        }
        viewModel.loadingLiveData.observeNonNull(lifecycleOwner, showLoading)
        // A null size result clears the price change info before the callback receives it.
        viewModel.sizeLiveData.observeOnce(lifecycleOwner) { data ->
            if (data == null) viewModel.priceChangeInfo = null
            onSizeSelected(data)
        }
    }

    // Overwrites every staged field, so any argument left out resets its field to null. A product
    // with a null id is staged but not loaded.
    fun setProductToAdd(
        product: PurchaseProductViewModel,
        showAnimation: Boolean,
        sizeLabel: String? = null,
        quantity: Int? = null,
        priceChangeInfo: PriceChangeInfo? = null
    ) {
        viewModel.product = product
        viewModel.showAnimation = showAnimation
        viewModel.sizeLabel = sizeLabel
        viewModel.quantity = quantity
        viewModel.priceChangeInfo = priceChangeInfo
        product.id?.let { viewModel.loadProduct(it) }
    }

    // Dismissed and cleared when a cart result arrives.
    internal var quantityBottomSheet: QuantityBottomSheet? = null

    // Position of the product in the caller's list, passed on to the tracking callback.
    private var adapterPosition: Int? = null

    // Records the list position for tracking. Marketplace products are added without the
    // animation.
    fun setProductToAdd(model: PurchaseProductViewModel, isMarketPlace: Boolean, adapterPosition: Int) {
        this.adapterPosition = adapterPosition
        setProductToAdd(model, showAnimation = !isMarketPlace)
    }

    fun addToCart(model: PurchaseProductViewModel, isMarketPlace: Boolean, offerId: String?, adapterPosition: Int) =
        setProductToAdd(model, isMarketPlace, adapterPosition)

    // The product page's product: kept until the purchase button asks for its sizes.
    fun setProduct(model: PurchaseProductViewModel, offerId: String?) {
        viewModel.product = model
    }

    // Re-stages the product kept by setProduct, with animation and without size, quantity or price
    // change info. Does nothing if no product is kept.
    fun onPurchaseClick() {
        viewModel.product?.let { setProductToAdd(it, showAnimation = true) }
    }

    // Runs the same handler the quantity LiveData observer uses, so a direct call and an emitted
    // quantity behave alike.
    fun showQuantitySelector(quantity: QuantityViewModel) = PurchaseComponentLambda2(this)(quantity)

    fun onProductAdded(item: ProductItem) = setProductToAdd(com.bumptech.glide.c.X(item), showAnimation = true)

    internal fun onProductOutOfStockMessage(product: PurchaseProductViewModel) = showOnProductOutOfStockMessage(product.name)

    internal fun onProductAddedToCart(
        data: CartResultViewModel?
    ) {
        quantityBottomSheet?.dismissBottomSheetSafely(fragmentManager)
        quantityBottomSheet = null

        // A failedUpdate is shown as a message. A null result counts as a success, but with no
        // staged product the method returns here and leaves the other fields as they are.
        val failedUpdate = data?.failedUpdate
        if (failedUpdate != null) {
            showMessage(failedUpdate.status?.message)
        } else {
            val product = viewModel.product ?: return
            showOnProductAddedMessage()
            // Tracking gets the recorded list position if there is one, otherwise the view model's
            // quantityInCart.
            trackProductAddedToCart(
                product,
                adapterPosition ?: viewModel.quantityInCart,
                viewModel.selectedSize,
                viewModel.quantity
            )
            p.e0("animation", true)
            baseActivity()?.invalidateOptionsMenu()
            p.g0("PREF_LAST_ADDED_TO_CART_PICTURE", product.images.getOrNull(0)?.url)
        }
        // Clears the staged selection so a later result or the next add does not reuse this
        // product, size, quantity or position.
        viewModel.product = null
        viewModel.sizeLabel = null
        viewModel.quantity = null
        viewModel.priceChangeInfo = null
        viewModel.showAnimation = false
        adapterPosition = null
    }
}
