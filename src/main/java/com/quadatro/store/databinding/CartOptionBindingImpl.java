/*
 * Concrete cart option binding. The constructor finds six views, gives the checkbox, the image and
 * the text view to the base class, keeps the two separators only as locals, and requests a first
 * pass. With no variable or observed field, dirty bit 0x1 is the only state: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class CartOptionBindingImpl extends CartOptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_separator, 1);
        sViewsWithIds.put(R.id.cart_option_checkbox, 2);
        sViewsWithIds.put(R.id.cart_option_image, 3);
        sViewsWithIds.put(R.id.cart_option_text, 4);
        // These IDs fill slots 1 to 5 of the six-slot array built by mapBindings; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.bottom_separator, 5);
    }

    public CartOptionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CartOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCheckBox) bindings[2]
            , (HoloView) bindings[3]
            , (UnderlinedTextView) bindings[4]
            );
        // The separators are never stored, so code that needs them must find them through the
        // root.
        View bottomSeparator = (View) bindings[5];
        View topSeparator = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only resets the bit; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
