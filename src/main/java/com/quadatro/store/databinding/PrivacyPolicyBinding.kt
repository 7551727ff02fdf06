/*
 * Binds a consent view model to a title and an action button. setViewModel or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings then sets the title text and the button state
 * from the view model's expiration and privacyPolicy fields.
 */
package com.quadatro.store.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quadatro.store.R
import com.google.android.material.button.MaterialButton
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.cybevel.omega.exposed.UnderlinedTextView

/**
 * mapBindings fills three slots: index 2 is the title, index 1 the action button and index 0 the
 * root layout.
 */
class PrivacyPolicyBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : UnderlinedButtonBinding(
    component,
    view,
    bindings[2] as UnderlinedTextView,
    bindings[1] as MaterialButton
) {

    // Bit 1: view model changed, bit 2: full invalidation
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(
        view: View,
        component: DataBindingComponent?
    ) : this(
        component,
        view,
        mapBindings(component, view, 3, null, null)
    )

    init {
        (bindings[0] as ConstraintLayout).tag =
            null
        this.titleText.tag = null
        this.actionButton.tag = null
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

    /**
     * Only variable id 39 is accepted, and any other id returns false without touching the
     * binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            39 -> {
                setViewModel(
                    variable as ConsentViewModel?
                )
            }
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: ConsentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // A val is enough because this pass adds no further bits to the snapshot after reading it.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.viewModel
        val changedFlags = dirtyFlags and 0x3L
        var privacyPolicyText: String?
        val showActionButton: Boolean
        // A null view model gives a null title and a false button flag. This branch also runs when
        // no bit was set, but then nothing below is applied.
        if (changedFlags != 0L && viewModel != null) {
            val context = getRoot().context
            // Text from expiration wins, and a missing expiration or null text falls back to the
            // gdpr_privacy_policy string.
            privacyPolicyText = viewModel.expiration?.privacyPolicyText
            if (privacyPolicyText == null) {
                privacyPolicyText = context.getString(R.string.gdpr_privacy_policy)
            }
            // The button flag depends only on whether privacyPolicy is non-null.
            showActionButton = viewModel.privacyPolicy != null
        } else {
            privacyPolicyText = null
            showActionButton = false
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, privacyPolicyText)
            org.slf4j.helpers.c.G(actionButton, showActionButton)
        }
    }
}
