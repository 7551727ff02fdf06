/*
 * Binds an advantage view model to a selectable voucher row and, unlike a plain binding, observes
 * that object. setViewModel registers it as local field 0, and a change notification with field id
 * 0 sets bit 1 so another executeBindings pass is scheduled. Each pass reads selection, enabled
 * state and texts, derives a status colour and the inverse of the selection, and writes them all
 * to the row. mDirtyFlags is only changed inside synchronized(this).
 */
package com.quadatro.store.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quadatro.store.R
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalvirex.showroom.extensions.formatPrice
import com.zalvirex.showroom.viewmodels.AdvantageViewModel

/**
 * Indices 11 and 12 are filled through sViewsWithIds, and the others come from tagged views. The
 * superclass receives them in its own parameter order, not index order.
 */
class VoucherAdvantageBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemDetailBinding(
    component,
    view,
    bindings[8] as AppCompatTextView,
    bindings[4] as ImageView,
    bindings[11] as ConstraintLayout,
    bindings[9] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[1] as MaterialRadioButton,
    bindings[2] as AppCompatTextView
) {

    // Bit 1: view model changed, bit 2: full invalidation
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills thirteen slots, with index 0 as the root ConstraintLayout.
     */
    constructor(
        view: View,
        component: DataBindingComponent?
    ) : this(
        component,
        view,
        mapBindings(component, view, 13, null, sViewsWithIds)
    )

    init {
        bindings[12] as ConstraintLayout
        this.priceText.tag = null
        this.iconImage.tag = null
        this.nameText.tag = null
        (bindings[0] as ConstraintLayout).tag =
            null
        this.subtitleText.tag = null
        this.footerText.tag = null
        this.badgeText.tag = null
        this.stockText.tag = null
        this.discountText.tag = null
        this.selectRadio.tag = null
        this.sizeText.tag = null
        setRootTag(view)
        invalidateAll()
    }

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            39 -> {
                setViewModel(
                    variable as AdvantageViewModel?
                )
            }
            else -> return false
        }
        return true
    }

    /**
     * Only field id 0 marks the binding dirty. A notification for any other field id returns false
     * and leaves the views unchanged until the next id-0 change, setViewModel or invalidateAll.
     */
    private fun onChangeViewModel(viewModel: AdvantageViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * updateRegistration runs first so the change listener moves from the previous view model to
     * this one, and passing null drops it. Bit 1 then makes the next pass reread everything.
     */
    override fun setViewModel(viewModel: AdvantageViewModel?) {
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    /**
     * Local field 0 is the view model registered in setViewModel. No other local field is
     * registered, so any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModel(`object` as AdvantageViewModel?, fieldId)
            else -> false
        }
    }

    override fun executeBindings() {
        // enabled starts false and is only set from a non-null view model, so a row with no view
        // model is bound as disabled.
        var enabled = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = viewModel
        val changedFlags = dirtyFlags and 0x3L
        val selected: Boolean
        val showMinimumInfo: Boolean
        val minimumInfo: String?
        val showMinProductsInfo: Boolean
        val showImage: Boolean
        val description: String?
        val showExtraText: Boolean
        val notSelected: Boolean
        val statusText: String?
        val statusColor: Int
        val title: String?
        val minProductsInfo: String?
        if (changedFlags != 0L) {
            if (viewModel != null) {
                selected = viewModel.isSelected
                showMinimumInfo = viewModel.showMinimumInfo
                val context = getRoot().context
                // A null minimum is formatted as 0.0, so the text becomes voucher_minimum_info
                // filled with formatPrice(0.0).
                val minimumValue = viewModel.advantage.minimum
                minimumInfo =
                    context.getString(R.string.voucher_minimum_info, formatPrice(minimumValue ?: 0.0))
                showMinProductsInfo = viewModel.showMinProductsInfo
                val context2 = getRoot().context
                // minProducts is turned into a string before it is placed in
                // promo_nb_min_products.
                minProductsInfo =
                    context2.getString(R.string.promo_nb_min_products, viewModel.advantage.minProducts.toString())
                showImage = viewModel.showImage
                title = viewModel.title
                description = viewModel.description
                showExtraText = viewModel.showExtraText
                enabled = viewModel.isEnabled
                statusText = viewModel.statusText
            } else {
                showImage = false
                showExtraText = false
                showMinimumInfo = false
                showMinProductsInfo = false
                minProductsInfo = null
                title = null
                minimumInfo = null
                description = null
                statusText = null
                selected = false
            }
            if (changedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (enabled) 8L else 4L)
            }
            // With no view model, selected is false, so notSelected is true.
            notSelected = !selected
            // The status colour follows enabled: omegaTextPrimaryAccent when true, and
            // omegaTextAccentDisabled otherwise, including when there is no view model.
            statusColor = ViewDataBinding.getColorFromResource(
                discountText,
                if (enabled) R.color.omegaTextPrimaryAccent else R.color.omegaTextAccentDisabled
            )
        } else {
            // These defaults are never applied, because the block below is skipped when neither
            // bit 1 nor bit 2 was set.
            notSelected = false
            showImage = false
            showMinimumInfo = false
            showMinProductsInfo = false
            title = null
            minProductsInfo = null
            statusText = null
            minimumInfo = null
            description = null
            statusColor = 0
            showExtraText = false
            selected = false
        }
        // Every view is rewritten on each pass that has bit 1 or 2 set, and selectRadio's enabled
        // state tracks enabled directly.
        if (dirtyFlags and 0x3L != 0L) {
            org.slf4j.helpers.c.C(priceText, enabled)
            org.slf4j.helpers.c.H(priceText, selected)
            org.slf4j.helpers.c.H(iconImage, showImage)
            org.slf4j.helpers.c.C(nameText, enabled)
            TextViewBindingAdapter.setText(nameText, title)
            org.slf4j.helpers.c.C(subtitleText, enabled)
            org.slf4j.helpers.c.G(subtitleText, showMinProductsInfo)
            TextViewBindingAdapter.setText(subtitleText, minProductsInfo)
            org.slf4j.helpers.c.C(footerText, enabled)
            org.slf4j.helpers.c.G(footerText, showMinimumInfo)
            TextViewBindingAdapter.setText(footerText, minimumInfo)
            org.slf4j.helpers.c.C(badgeText, enabled)
            org.slf4j.helpers.c.G(badgeText, showExtraText)
            org.slf4j.helpers.c.C(stockText, enabled)
            org.slf4j.helpers.c.H(stockText, notSelected)
            TextViewBindingAdapter.setText(discountText, statusText)
            discountText.setTextColor(statusColor)
            selectRadio.isEnabled = enabled
            org.slf4j.helpers.c.C(sizeText, enabled)
            TextViewBindingAdapter.setText(sizeText, description)
        }
    }

    /**
     * Maps the untagged header and constraintLayout ids to slots 11 and 12 of the 13 passed to
     * mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header, 11)
            sViewsWithIds.put(R.id.constraintLayout, 12)
        }
    }
}
