/*
 * Binds a SizeViewModel onto a size-option layout: stock drives the status text and its color, the
 * label fills the detail text, and the selected state goes to the overlay and icon. setViewModel
 * also registers the model as observed field 0, so its change callbacks arrive through
 * onFieldChange and set dirty bits too. executeBindings takes and clears the bits atomically. Bits
 * 0x1 (model set or wholly changed) and 0x8 (full invalidation) refresh the texts, while 0x4
 * (field 34 changed) alone refreshes only the highlight.
 */
package com.quadatro.store.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quadatro.store.R
import com.google.android.material.textview.MaterialTextView
import java.util.Locale

class ProductSizeBinding : com.quadatro.store.databinding.ProductDetailBaseBinding {
    @JvmField
    var dirtyFlags: Long

    @JvmField
    val overlayView: View

    constructor(view: View, component: DataBindingComponent?) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 8,
        null, sViewsWithIds)) {
    }
    private constructor(component: DataBindingComponent?, root0: View, bindings: Array<Any?>)
            : super(component, root0
            , bindings[5] as MaterialTextView
            , bindings[3] as MaterialTextView
            , bindings[4] as MaterialTextView
            , bindings[2] as AppCompatImageView
            , bindings[6] as MaterialTextView
            ) {
        this.dirtyFlags = -1L
        // The guideline in slot 7 is only cast, which checks its type; no field keeps it.
        bindings[7] as Guideline
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // overlayView is declared in this class rather than passed to the base constructor, so it
        // is assigned here from slot 1.
        this.overlayView = bindings[1] as View
        this.overlayView.setTag(null)
        this.priceText.setTag(null)
        this.icon.setTag(null)
        this.detailText.setTag(null)
        setRootTag(root0)
        // invalidateAll replaces the -1 with 0x8, so the first pass binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Both accepted ids cast the value, so a wrong type throws ClassCastException. Only id 37
        // stores and rebinds anything, and any other id returns false.
        if (31 == variableId) {
            variable as com.zalvirex.showroom.viewmodels.QuantityViewModel?
        }
        else if (37 == variableId) {
            setViewModel(variable as com.zalvirex.showroom.viewmodels.SizeViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: com.zalvirex.showroom.viewmodels.SizeViewModel?) {
        // Registering under local id 0 moves observation from any previous model to this one, so
        // later changes to it reach onFieldChange.
        updateRegistration(0, ViewModel)
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModel(`object` as com.zalvirex.showroom.viewmodels.SizeViewModel?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModel(Model: com.zalvirex.showroom.viewmodels.SizeViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0, which data binding uses for a change to the whole object, dirties the
            // stock-driven texts. Field 34 sets only 0x4, which refreshes the highlight. Returning
            // true makes the framework schedule a rebind.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            34 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshotting and zeroing the bits under the lock keeps any change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val kotlinDirtyFlags = dirtyFlags
        val viewModelVar = this.mViewModel
        var androidDatabindingLibraryAnnotationsNullableStringTitleTextAndroidStringAvailableCountDirtyJavaLangStringViewModelStockCountStringFormatBuildersAsStringTitle: String? = null
        var androidDatabindingLibraryAnnotationsNullableStringPriceTextJavaLangStringViewModelPrice: String? = null
        var boolean0: Boolean = false
        var viewModelStockCount: Int = 0
        var androidDatabindingLibraryAnnotationsNullableStringDetailTextJavaLangStringViewModelDetail: String? = null
        var androidDatabindingLibraryAnnotationsNullableStringIconJavaLangStringViewModelSubtitle: String? = null
        var viewModelHighlighted: Boolean = false
        var colorFromResource: Int = 0
        // 0xd covers 0x1, 0x4 and 0x8. The inner 0x9 test skips the stock work when only field 34
        // changed.
        if (kotlinDirtyFlags and 0xdL != 0L) {
            if (kotlinDirtyFlags and 0x9L != 0L) {
                if (viewModelVar != null) {
                    val context = root.context

                    val stockCount = viewModelVar.stock

                    // Stock 0 gives the out-of-stock string, and 1 to 10 gives the availability
                    // string formatted with the count, so stock 4 formats 4. Any other value,
                    // including a negative stock, gives null.
                    androidDatabindingLibraryAnnotationsNullableStringTitleTextAndroidStringAvailableCountDirtyJavaLangStringViewModelStockCountStringFormatBuildersAsStringTitle = when {
                        stockCount == 0 -> context.getString(R.string.product_out_of_stock)
                        stockCount in 1..10 -> String.format(Locale.getDefault(),
                            context.getString(R.string.product_size_available), stockCount)
                        else -> null
                    }

                    viewModelStockCount = viewModelVar.stock
                    // True for any stock up to 10, including 0 and negative values.
                    boolean0 = viewModelStockCount <= 10
                    androidDatabindingLibraryAnnotationsNullableStringDetailTextJavaLangStringViewModelDetail = viewModelVar.label
                    androidDatabindingLibraryAnnotationsNullableStringIconJavaLangStringViewModelSubtitle = null
                    androidDatabindingLibraryAnnotationsNullableStringPriceTextJavaLangStringViewModelPrice = null
                }
                // With a null model the stock stays 0, so this is false and the unavailable color
                // is chosen.
                val viewModelStockCount2 = viewModelStockCount > 0

                // Bits 0x20 and 0x10 go only into the local copy, recording whether any stock
                // exists. They are never stored back.
                if (kotlinDirtyFlags and 0x9L != 0L) {
                    if (viewModelStockCount2) {
                        dirtyFlags = dirtyFlags or 0x20L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                }

                // Stock above 0 picks omegaTextStressDefault, otherwise omegaTextPriceUnavailable.
                // The color stays 0 unless this branch runs, and it is applied only under the same
                // 0x9 test.
                colorFromResource = ViewDataBinding.getColorFromResource(
                    titleText, if (viewModelStockCount2) R.color.omegaTextStressDefault else R.color.omegaTextPriceUnavailable
                )
            }

            // isSelected is read on every bit in 0xd, so a change to field 34 alone still updates
            // the highlight.
            if (viewModelVar != null) {
                // read viewModel.highlighted
                viewModelHighlighted = viewModelVar.isSelected
            }
        }

        if (kotlinDirtyFlags and 0x9L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, androidDatabindingLibraryAnnotationsNullableStringTitleTextAndroidStringAvailableCountDirtyJavaLangStringViewModelStockCountStringFormatBuildersAsStringTitle)
            this.titleText.setTextColor(colorFromResource)
            org.slf4j.helpers.c.G(this.titleText, boolean0)
            TextViewBindingAdapter.setText(this.subtitleText, androidDatabindingLibraryAnnotationsNullableStringIconJavaLangStringViewModelSubtitle)
            TextViewBindingAdapter.setText(this.priceText, androidDatabindingLibraryAnnotationsNullableStringPriceTextJavaLangStringViewModelPrice)
            TextViewBindingAdapter.setText(this.detailText, androidDatabindingLibraryAnnotationsNullableStringDetailTextJavaLangStringViewModelDetail)
        }
        if ((kotlinDirtyFlags and 0xdL) != 0L) {
            org.slf4j.helpers.c.H(this.overlayView, viewModelHighlighted)
            org.slf4j.helpers.c.H(this.icon, viewModelHighlighted)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The guideline carries no binding tag, so its id maps it to slot 7, the last of the
            // eight slots mapBindings fills.
            put(R.id.guideline25, 7)
        }
    }
}
