/*
 * Attaches a product card layout to its binding, locating twelve id-mapped views plus the
 * MaterialCardView root and passing nine of them to AbstractProductCardBinding. No variables are
 * bound. executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public final class ProductCardBindingImpl extends AbstractProductCardBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is left for the root card.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.picture, 1);
        sparseIntArray.put(R.id.name, 2);
        sparseIntArray.put(R.id.textView16, 3);
        sparseIntArray.put(R.id.enter, 4);
        sparseIntArray.put(R.id.view7, 5);
        sparseIntArray.put(R.id.endDate, 6);
        sparseIntArray.put(R.id.overlay, 7);
        sparseIntArray.put(R.id.notificationLayout, 8);
        sparseIntArray.put(R.id.notificationIcon, 9);
        sparseIntArray.put(R.id.notificationText, 10);
        sparseIntArray.put(R.id.delete, 11);
        sparseIntArray.put(R.id.group, 12);
    }

    public ProductCardBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 13 is the slot count: the root plus the twelve mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIdMap));
    }

    private ProductCardBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Argument order follows the base constructor: slot 11 (delete), 6 (endDate), 4 (enter), 2
        // (name), 9, 8 and 10 (notification icon, layout and text), 7 (overlay) and 1 (picture).
        super(dataBindingComponent, view, (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[6], (MaterialButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[10], (View) bindings[7], (HoloView) bindings[1]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single refresh bit, and executeBindings clears it
            // without writing anything.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
