/*
 * Binds a row layout whose root is a ConstraintLayout holding a HoloView, a more button and a
 * checkable favorite animation, and passes those views up to HoloActionBinding. It carries no
 * variables and no observed fields. Its whole update cycle is invalidateAll setting mDirtyFlags to
 * 1 and requesting a rebind, and executeBindings clearing the flags to 0.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public final class BrandItemBinding2 extends HoloActionBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout, so
     * the array needs four entries in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.brand, 1);
        sViewsWithIds.put(R.id.moreBtn, 2);
        sViewsWithIds.put(R.id.favoriteBtn, 3);
    }

    public BrandItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private BrandItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2 (brand, favoriteBtn, moreBtn), not in id order,
        // and the second view argument is null.
        super(dataBindingComponent, view, (HoloView) bindings[1], null, (CheckableLottieAnimationView) bindings[3], (AppCompatImageButton) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view
        // so later lookups on that view find this object.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything, so callers always see success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
