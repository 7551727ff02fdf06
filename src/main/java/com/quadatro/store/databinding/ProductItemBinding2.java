/*
 * Concrete binding for a product title row with no variables or expressions. It maps three views
 * and passes the divider and name to the base class. Its dirty flag gives the runtime one pending
 * pass after construction, and that pass only clears the flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class ProductItemBinding2 extends ProductItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider and productName go to slots 1 and 2; slot 0 is the root, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.productName, 2);
    }
    /**
     * Single bit 0x1 means a full invalidation; the initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (View) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
