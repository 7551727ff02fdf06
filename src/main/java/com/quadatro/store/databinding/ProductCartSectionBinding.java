/*
 * Binds a LinearLayout section that holds an add-to-cart text and a RecyclerView, with no data
 * expressions. mapBindings fills three slots, the RecyclerView alone goes to RecyclerBinding, and
 * the flag methods only record whether a pass is pending.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductCartSectionBinding extends RecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_add_to_cart maps to slot 1 and recyclerView to slot 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.tv_add_to_cart, 1);
        sViewsWithIds.put(com.quadatro.store.R.id.recyclerView, 2);
    }

    public ProductCartSectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the array length, covering the root, the text and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductCartSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in slot 2 that is not a RecyclerView fails here with ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        final AppCompatTextView tvAddToCart = (AppCompatTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag.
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
        // Any id is accepted, and nothing is kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
