/*
 * Wires the product tile's five views, each found by id, into the base binding's fields, with no
 * variables and no expressions. The constructor maps six slots, with slot 0 as the root
 * ConstraintLayout, and then invalidates. Each binding pass only clears the dirty flags, so the
 * views keep whatever content other code gives them.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class SaleItemBindingImpl extends SaleItemBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIndexes.put(R.id.image, 1);
        viewIndexes.put(R.id.name, 2);
        viewIndexes.put(R.id.saleNameView, 3);
        viewIndexes.put(R.id.price, 4);
        viewIndexes.put(R.id.discountBubble, 5);
    }
    public SaleItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private SaleItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots go in the superclass's parameter order: slot 5 becomes discountBubble, 1 image, 2
        // name, 4 price and 3 saleName, whose id is saleNameView.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[5], (HoloView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // invalidateAll at the end of the constructor replaces this -1 with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, because the layout declares nothing to bind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
