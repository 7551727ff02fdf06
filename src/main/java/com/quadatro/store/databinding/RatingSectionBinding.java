/*
 * Wraps an inflated rating section. mapBindings fills a 6-slot array from viewIds, and slots 5, 4
 * and 3 become the average text, rating bar and link in the base class. The root is then tagged
 * with this binding and a first rebind is queued. Because nothing is bound to data,
 * executeBindings only resets the flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class RatingSectionBinding extends RatingSectionBaseBinding {

    /**
     * Slot numbers for five view IDs; slot 0, read below as a ConstraintLayout, is not in this
     * table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.divider, 1);
        viewIds.put(R.id.shippingMerchantPrefix, 2);
        viewIds.put(R.id.shippingMerchantLink, 3);
        viewIds.put(R.id.ratingBar, 4);
        viewIds.put(R.id.ratingAverage, 5);
    }

    public RatingSectionBinding(View root, DataBindingComponent bindingComponent) {
        // Size 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private RatingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[5]
            , (AppCompatRatingBar) bindings[4]
            , (UnderlinedTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules executeBindings, which then sets it
        // to 0.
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
