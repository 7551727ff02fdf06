/*
 * Binds a loading flag and a ProductBundleViewModel onto a cart line layout. Each setter records
 * which input changed as a bit in dirtyFlags under the object's lock, then requests a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views that
 * depend on them. Bit 0x1 marks loading, 0x2 the view model, and 0x4 a full invalidation.
 */
package com.quadatro.store.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.cybevel.holo2.exposed.HoloView

class CartLineBinding : com.quadatro.store.databinding.ProductSummaryBinding {
    @JvmField
    var dirtyFlags: Long

    constructor(view: View, component: DataBindingComponent?) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 7,
        null, sViewsWithIds)) {
    }
    private constructor(component: DataBindingComponent?, root0: View, bindings: Array<Any?>)
            : super(component, root0
            , bindings[1] as AppCompatTextView
            , bindings[4] as AppCompatImageView
            , bindings[5] as View
            , bindings[6] as HoloView
            , bindings[2] as AppCompatTextView
            , bindings[3] as AppCompatTextView
            ) {
        // The setTag(null) calls clear the binding tags mapBindings used to find each view.
        // invalidateAll then replaces the -1 with 0x4, so the first pass binds everything.
        this.dirtyFlags = -1L
        this.titleView.setTag(null)
        this.imageView.setTag(null)
        this.divider.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.subtitleView.setTag(null)
        this.priceView.setTag(null)
        setRootTag(root0)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L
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

    /**
     * Id 15 routes to setLoading and 39 to setViewModel. Other ids return false, so the caller
     * knows this layout lacks that variable. A value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (15 == variableId) {
            setLoading(variable as Boolean?)
        }
        else if (39 == variableId) {
            setViewModel(variable as ProductBundleViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLoading(loading: Boolean?) {
        this.mLoading = loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ProductBundleViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    /**
     * No observable is registered through updateRegistration in this binding, so field-level
     * changes never mark it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val kotlinLoading: Boolean? = this.mLoading
        val kotlinSharedDataViewModelProductConfigurationViewModel: ProductBundleViewModel? = this.mViewModel
        val dirtyLoadingOrViewModel = dirtyFlags and 0x7L
        var viewModelPosition: Int = 0
        var boolean0: Boolean = false
        var viewModelTitle: String? = null
        var androidDatabindingLibraryAnnotationsNullableStringTitleViewKotlinSharedDataViewModelProductConfigurationViewModelViewModelBrandViewModelName: String? = null
        if (dirtyLoadingOrViewModel != 0L) {
            // Title and position are read only when the view model changed or everything is
            // invalid. With a null view model they stay null and 0.
            if (dirtyFlags and 0x6L != 0L && kotlinSharedDataViewModelProductConfigurationViewModel != null) {
                viewModelTitle = kotlinSharedDataViewModelProductConfigurationViewModel.title
                viewModelPosition = kotlinSharedDataViewModelProductConfigurationViewModel.position
            }
            // The brand name is read on any dirty bit, not only 0x2 or 0x4, because title
            // visibility depends on both loading and the brand.
            val viewModelBrand = kotlinSharedDataViewModelProductConfigurationViewModel?.brand
            androidDatabindingLibraryAnnotationsNullableStringTitleViewKotlinSharedDataViewModelProductConfigurationViewModelViewModelBrandViewModelName = viewModelBrand?.name
            boolean0 = androidDatabindingLibraryAnnotationsNullableStringTitleViewKotlinSharedDataViewModelProductConfigurationViewModelViewModelBrandViewModelName != null

            // Bits 0x10 and 0x8 go only into the local copy, recording whether a brand name
            // exists. They are never stored back.
            if (dirtyLoadingOrViewModel != 0L) {
                if (boolean0) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }
        // bit 0x10 is only set above when the brand name is present
        val loadingWithBrand = if (dirtyFlags and 0x10L != 0L) ViewDataBinding.safeUnbox(kotlinLoading) else false
        val dirtyAll = dirtyFlags and 0x7L
        // True only when a brand name exists and loading is true. If loading is null, it unboxes
        // to false, so the value is false.
        val titleVisible = if (dirtyAll != 0L && boolean0) loadingWithBrand else false
        if (dirtyAll != 0L) {
            org.slf4j.helpers.c.G(this.titleView, titleVisible)
        }
        // The brand name becomes the text of titleView, while the view model's title goes to
        // priceView.
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, androidDatabindingLibraryAnnotationsNullableStringTitleViewKotlinSharedDataViewModelProductConfigurationViewModelViewModelBrandViewModelName)
            // Position 3 gives "3 x", and a null view model gives "0 x".
            val positionText = viewModelPosition.toString() + " x"
            this.subtitleView.setText(positionText)
            org.slf4j.helpers.c.D(this.priceView, viewModelTitle)
        }
        // Runs when loading changed or on full invalidation. kotlinLoading is passed as it is, so
        // a null value reaches these calls unconverted.
        if ((dirtyFlags and 0x5L) != 0L) {
            org.slf4j.helpers.c.H(this.imageView, kotlinLoading)
            org.slf4j.helpers.c.G(this.divider, kotlinLoading)
            org.slf4j.helpers.c.H(this.subtitleView, kotlinLoading)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The image view carries no binding tag, so its id maps it to slot 6, the last of the
            // seven slots mapBindings fills.
            put(R.id.image, 6)
        }
    }
}
