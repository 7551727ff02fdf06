/*
 * Concrete ButtonBinding for a layout whose ConstraintLayout root holds one button. mapBindings
 * locates the button by id, and the private constructor passes it up, tags the root and
 * invalidates. Afterwards only the dirty flag changes.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class DeliveryShowMoreBinding extends ButtonBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets the flag to 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.deliveryShowMoreRelay, 1);
    }

    public DeliveryShowMoreBinding(View rootView, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root and 1 for the deliveryShowMoreRelay button.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2,
                null, VIEW_IDS));
    }

    private DeliveryShowMoreBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's tag has been cleared; the root cast
        // above throws ClassCastException if the layout root is not a ConstraintLayout.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
