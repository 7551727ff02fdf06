/*
 * Concrete binding for the sale detail screen. Its views arrive through the constructor, and
 * earlyBirds is the nested binding of an included layout. That nested binding is observable local
 * field 0: a change with fieldId 0 sets bit 1 of dirtyFlags, while invalidateAll sets 2 and also
 * invalidates earlyBirds. executeBindings clears the bits and forwards to earlyBirds.
 * hasPendingBindings asks earlyBirds when this binding is clean, and setLifecycleOwner passes the
 * owner down.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class SaleDetailBinding2 extends SaleDetailBaseBinding {
    /**
     * Twelve slots: 0 and 1 for the outer and inner layouts, 2 for the included binding, and 3 to
     * 11 for the ids below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    public static final SparseIntArray idIndexes;
    /**
     * Defaults to 0, so a new instance is clean until invalidateAll or a change on earlyBirds sets
     * a bit.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Running the included binding's pending work here keeps one outer pass enough to refresh
        // both layouts.
        executeBindingsOn(this.earlyBirds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // For example, with dirtyFlags 0 but earlyBirds dirty, this still returns true.
        if (!this.earlyBirds.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarlyBirds((ToggleRowBinding) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEarlyBirds(ToggleRowBinding toggleRowBinding, int fieldId) {
        // Only fieldId 0, the "all properties" id, marks this binding dirty. Any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // earlyBirds is invalidated as well, so a full refresh reaches the included layout.
        this.earlyBirds.invalidateAll();
        requestRebind();
    }

    static {
        // Declares that slot 1 contains an include whose item_sale_detail_early_birds binding goes
        // into slot 2.
        includedLayouts.setIncludes(1, new String[]{"item_sale_detail_early_birds"}, new int[]{2}, new int[]{R.layout.item_sale_detail_early_birds});
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.toolbar_image, 3);
        idIndexes.put(R.id.toolbar, 4);
        idIndexes.put(R.id.menu_cart, 5);
        idIndexes.put(R.id.menu_cart_icon, 6);
        idIndexes.put(R.id.menu_cart_text, 7);
        idIndexes.put(R.id.recycler_view, 8);
        idIndexes.put(R.id.guideline2, 9);
        idIndexes.put(R.id.guidelineTop, 10);
        idIndexes.put(R.id.guidelineBottom, 11);
    }

    public SaleDetailBinding2(Object bindingComponent, View root, ConstraintLayout contentLayout, HoloView menuCartIcon, ToggleRowBinding earlyBirds, ConstraintLayout menuCart, AppCompatTextView menuCartText, RecyclerView recyclerView, CoordinatorLayout rootLayout, Toolbar toolbar, HoloView toolbarImage) {
        // Every view, including the earlyBirds binding, is handed straight to the base class.
        super(bindingComponent, root, contentLayout, menuCartIcon, earlyBirds, menuCart, menuCartText, recyclerView, rootLayout, toolbar, toolbarImage);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // earlyBirds receives the same owner, so its lifecycle-aware work follows this screen.
        this.earlyBirds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
