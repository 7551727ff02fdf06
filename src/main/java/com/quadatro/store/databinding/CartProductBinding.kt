/*
 * Binds a cart-line view model to a product row. setViewModel or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then reads the view model's price, quantity,
 * size, stock and delivery fields, turns them into strings and visibility flags, and writes them
 * to the views held by the superclass. Views without a binding tag are placed through
 * sViewsWithIds, whose slots must agree with the indices the constructor reads. The view model is
 * not observed, so edits inside it reach the screen only after setViewModel or invalidateAll is
 * called again.
 */
package com.quadatro.store.databinding

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.google.android.material.textview.MaterialTextView
import com.zalvirex.showroom.extensions.formatPrice
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.holo2.exposed.HoloView
import com.cybevel.omega.exposed.CheckableLottieAnimationView

/**
 * Views are passed to the superclass in its own parameter order, not in index order. Indices 13 to
 * 27 are filled through sViewsWithIds, so changing that table without this list would cast the
 * wrong view.
 */
class CartProductBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProductDetailBinding(
    component, view,

    bindings[27] as Group,
    bindings[12] as MaterialTextView,
    bindings[8] as AppCompatImageView,
    bindings[10] as AppCompatImageView,
    bindings[3] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[9] as MaterialTextView,
    bindings[6] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[13] as RecyclerView,
    bindings[14] as HoloView,
    bindings[1] as ConstraintLayout,
    bindings[5] as MaterialTextView,
    bindings[2] as MaterialTextView,
    bindings[22] as CheckableLottieAnimationView,
    bindings[23] as MaterialTextView,
    bindings[11] as Flow,
    bindings[16] as AppCompatImageView,
    bindings[26] as AppCompatTextView,
    bindings[25] as LinearLayout
) {

    // Bit 1: view model changed, bit 2: full invalidation
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings scans the layout into 28 slots, with index 0 as the root ConstraintLayout.
     */
    constructor(
        view: View,
        component: DataBindingComponent?
    ) : this(
        component,
        view,
        mapBindings(component, view, 28, null, sViewsWithIds)
    )

    init {
        bindings[15] as Barrier
        bindings[21] as Barrier
        bindings[18] as MaterialTextView
        bindings[24] as RecyclerView
        bindings[17] as Guideline
        bindings[19] as Flow
        bindings[20] as Flow
        // Once mapBindings has located the bound views, their tags are reset to null. The root is
        // then tagged and everything invalidated, so the first pass binds every view.
        this.labelText.tag = null
        this.decreaseQuantityButton.tag = null
        this.increaseQuantityButton.tag = null
        this.titleText.tag = null
        this.infoText.tag = null
        this.quantityText.tag = null
        this.originalPriceText.tag = null
        this.sizeText.tag = null
        this.rootLayout.tag = null
        this.priceText.tag = null
        this.stockText.tag = null
        this.tagFlow.tag = null
        (bindings[0] as ConstraintLayout).tag =
            null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, which includes the initial -1 before init narrows
     * it to 2.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 7 is accepted, and other ids return false. A value of another type for id 7
     * throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            7 -> {
                setViewModel(
                    variable as MPCartProductViewModel?
                )
            }
            else -> return false
        }
        return true
    }

    /**
     * No view is written here: bit 1 and requestRebind defer the work to executeBindings.
     * notifyPropertyChanged(7) reports the variable change to listeners on this binding.
     */
    override fun setViewModel(viewModel: MPCartProductViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * No field is registered for observation, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen under the lock, so a setViewModel that arrives during this
        // pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.viewModel
        val changedFlags = dirtyFlags and 0x3L
        val showInfo: Boolean
        val showStockMessage: Boolean
        val originalPrice: String?
        val productName: CharSequence?
        val showTagFlow: Boolean
        val quantityString: String?
        val priceString: String?
        val stockMessage: String?
        val overlayColor: Int
        val info: String?
        val showOriginalPrice: Boolean
        val label: String?
        val showQuantity: Boolean
        val sizeLabel: String?
        val showLabel: Boolean?
        if (changedFlags != 0L) {
            val quantity: Int
            val disabled: Boolean
            if (viewModel != null) {
                showTagFlow = viewModel.showTagFlow
                showQuantity = viewModel.showQuantity
                val context = getRoot().context
                val cartProduct = viewModel.cartProduct
                // With quantity controls shown, the size goes through the cart_size format string,
                // which receives null when there is no size. Otherwise the raw size name is used,
                // and it may be null.
                if (viewModel.showQuantity) {
                    val sized = cartProduct.sized
                    sizeLabel = context.getString(R.string.cart_size, sized?.name)
                } else {
                    sizeLabel = cartProduct.sized?.name
                }
                quantity = viewModel.quantity
                val context1 = getRoot().context
                // A disabled line uses product_out_of_stock, and any other line uses
                // cart_sold_out. Whether the message shows is decided separately by
                // showStockMessage.
                stockMessage = context1.getString(
                    if (viewModel.disabled) R.string.product_out_of_stock else R.string.cart_sold_out
                )
                // Only an explicit true shows the delivery info.
                showInfo = viewModel.hasMaxDeliveryDate == true
                val context2 = getRoot().context
                val price = viewModel.price
                // A price of exactly 0.0 shows the cart_product_free string, while a price such as
                // 12.5 goes through formatPrice.
                priceString = if (price == 0.0) {
                    context2.getString(R.string.cart_product_free)
                } else {
                    formatPrice(price)
                }
                disabled = viewModel.disabled
                info = viewModel.maxDeliveryDate
                val name = viewModel.cartProduct.name
                // The extra call on the name runs only on API 24 and above; older devices get the
                // name unchanged.
                productName = if (Build.VERSION.SDK_INT >= 24) com.google.firebase.crashlytics.internal.model.m0.d(name) else name
                label = viewModel.pvpLabel
                showLabel = viewModel.hasPvpLabel
                // The shop price is formatted even when it is hidden; showShopPrice alone decides
                // its visibility.
                originalPrice = formatPrice(viewModel.shopPrice)
                showOriginalPrice = viewModel.showShopPrice
                showStockMessage = viewModel.showStockMessage
            } else {
                showStockMessage = false
                disabled = false
                showOriginalPrice = false
                priceString = null
                productName = null
                label = null
                sizeLabel = null
                originalPrice = null
                showTagFlow = false
                showQuantity = false
                quantity = 0
                showInfo = false
                stockMessage = null
                info = null
                showLabel = null
            }
            if (changedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (disabled) 8L else 4L)
            }
            quantityString = quantity.toString()
            // A disabled line gets omegaOverlayWhite as its foreground. An enabled line gets
            // colour 0, which converts to a fully transparent drawable, so it shows no overlay.
            overlayColor = if (disabled) ViewDataBinding.getColorFromResource(
                rootLayout,
                R.color.omegaOverlayWhite
            ) else 0
        } else {
            showStockMessage = false
            stockMessage = null
            label = null
            info = null
            productName = null
            quantityString = null
            showQuantity = false
            showLabel = null
            originalPrice = null
            showTagFlow = false
            sizeLabel = null
            priceString = null
            showInfo = false
            overlayColor = 0
            showOriginalPrice = false
        }

        // Every view is rewritten in one block whenever bit 1 or 2 was set. There is no per-field
        // comparison, so each setViewModel rewrites the whole row.
        if (dirtyFlags and 0x3L != 0L) {
            org.slf4j.helpers.c.G(labelText, showLabel)
            TextViewBindingAdapter.setText(labelText, label)
            org.slf4j.helpers.c.G(decreaseQuantityButton, showQuantity)
            org.slf4j.helpers.c.G(increaseQuantityButton, showQuantity)
            TextViewBindingAdapter.setText(titleText, productName)
            org.slf4j.helpers.c.G(infoText, showInfo)
            TextViewBindingAdapter.setText(infoText, info)
            org.slf4j.helpers.c.G(quantityText, showQuantity)
            TextViewBindingAdapter.setText(quantityText, quantityString)
            org.slf4j.helpers.c.G(originalPriceText, showOriginalPrice)
            TextViewBindingAdapter.setText(originalPriceText, originalPrice)
            TextViewBindingAdapter.setText(sizeText, sizeLabel)
            TextViewBindingAdapter.setText(priceText, priceString)
            org.slf4j.helpers.c.G(stockText, showStockMessage)
            TextViewBindingAdapter.setText(stockText, stockMessage)
            org.slf4j.helpers.c.G(tagFlow, showTagFlow)
            // View.setForeground exists from API 23, so older devices never get the disabled
            // overlay.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                rootLayout.foreground = Converters.convertColorToDrawable(overlayColor)
            }
        }
    }

    /**
     * Maps view ids that carry no binding tag to the slots where mapBindings stores them. The
     * slots run from 13 to 27 and must stay below the 28 passed to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cartProductAdvantages, 13)
            sViewsWithIds.put(R.id.cartSaleImage, 14)
            sViewsWithIds.put(R.id.barrierImage, 15)
            sViewsWithIds.put(R.id.removeButton, 16)
            sViewsWithIds.put(R.id.guideline1, 17)
            sViewsWithIds.put(R.id.cartItemPriceWithoutDiscount, 18)
            sViewsWithIds.put(R.id.price_flow, 19)
            sViewsWithIds.put(R.id.quantity_flow, 20)
            sViewsWithIds.put(R.id.barrier, 21)
            sViewsWithIds.put(R.id.favorite, 22)
            sViewsWithIds.put(R.id.favoriteLabel, 23)
            sViewsWithIds.put(R.id.cartProductServices, 24)
            sViewsWithIds.put(R.id.undoLayout, 25)
            sViewsWithIds.put(R.id.undoButton, 26)
            sViewsWithIds.put(R.id.cartContentGroup, 27)
        }
    }
}
