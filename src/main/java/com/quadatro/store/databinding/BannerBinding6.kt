/*
 * Binds one view model to a banner view. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The later executeBindings pass copies the view model's colour,
 * condition and label onto the banner. The flags are only touched inside synchronized(this), and
 * each pass clears them before reading the view model, so a later change leaves a bit set for the
 * next pass.
 */
package com.quadatro.store.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.zalvirex.showroom.viewmodels.SlotWaps
import com.cybevel.omega.exposed.Banner

/**
 * bindings comes from mapBindings with two slots: index 1 is handed up as the banner, and index 0
 * is the root ConstraintLayout.
 */
class BannerBinding6 private constructor(
    component: DataBindingComponent,
    view: View,
    bindings: Array<Any?>
) : BannerBinding5(component, view, bindings[1] as Banner) {

    // Bit 1: view model changed, bit 2: full invalidation
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(
        view: View,
        component: DataBindingComponent
    ) : this(
        component,
        view,
        mapBindings(component, view, 2, null, null)
    )

    init {
        this.banner.tag = null
        (bindings[0] as ConstraintLayout).tag =
            null
        setRootTag(view)
        // Narrows the initial -1 to the full-invalidation bit, so the first executeBindings pass
        // applies every value.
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

    /**
     * Only variable id 40 is accepted, and any other id returns false. A value of another type for
     * id 40 throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            40 -> {
                setViewModel(
                    variable as SlotWaps?
                )
            }
            else -> return false
        }
        return true
    }

    /**
     * Views are not touched here. Bit 1 and requestRebind defer the work to executeBindings.
     */
    override fun setViewModel(viewModel: SlotWaps?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }

    /**
     * No observable field is registered, so changes inside the view model never cause a rebind.
     * Only setViewModel or invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen in one locked step. For example, after invalidateAll the
        // snapshot is 2, and 2 and 3 is 2, so everything below is read and applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = mViewModel
        val changedFlags = dirtyFlags and 0x3L
        var bannerText: Any? = null
        val iconTint: Int?
        val info: String?
        val backgroundColor: Int?
        val textValue: Any?
        val textIsNull: Boolean
        if (changedFlags != 0L) {
            if (viewModel != null) {
                iconTint = viewModel.pictoColor
                info = viewModel.condition
                backgroundColor = viewModel.backgroundColor
                textValue = viewModel.label
            } else {
                textValue = null
                iconTint = null
                info = null
                backgroundColor = null
            }
            textIsNull = textValue == null
            if (changedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (textIsNull) 8L else 4L)
            }
        } else {
            textIsNull = false
            textValue = null
            iconTint = null
            info = null
            backgroundColor = null
        }
        val rebindFlags = dirtyFlags and 0x3L
        if (rebindFlags != 0L) {
            // A null label becomes the empty string, so a view model whose label is null gives
            // setText("").
            bannerText = if (textIsNull) "" else textValue
        }
        if (rebindFlags != 0L) {
            // A null colour skips the setter, so the banner keeps whatever colour it already had.
            if (backgroundColor != null) {
                this.banner.setBackgroundColor(backgroundColor)
            }
            // Null or empty condition text gives GONE, and any non-empty text such as "x" gives
            // VISIBLE.
            this.banner.setInfoVisibility(if (info == null || info.length == 0) View.GONE else View.VISIBLE)
            if (iconTint != null) {
                this.banner.setIconTint(iconTint)
            }
            // The cast requires label to be a CharSequence or null; any other type throws
            // ClassCastException here.
            this.banner.setText(bannerText as CharSequence?)
        }
    }
}
