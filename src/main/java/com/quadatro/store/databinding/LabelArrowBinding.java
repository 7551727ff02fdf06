/*
 * Binds a row with a label, a selected label and an arrow under a ConstraintLayout, with no data
 * expressions. mapBindings fills four slots, only the label is handed to TextLabelBaseBinding, and
 * the flag methods just track whether a pass is pending.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LabelArrowBinding extends TextLabelBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are label 1, labelSelected 2 and arrow 3, and slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.label, 1);
        sViewsWithIds.put(com.quadatro.store.R.id.labelSelected, 2);
        sViewsWithIds.put(com.quadatro.store.R.id.arrow, 3);
    }

    public LabelArrowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LabelArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the component last, so the argument order differs from the order of the
        // mapped slots.
        super(root, (AppCompatTextView) bindings[1], bindingComponent);
        final AppCompatImageView arrow = (AppCompatImageView) bindings[3];
        final AppCompatTextView labelSelected = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, because the field initializer has already
                // run by this point.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
