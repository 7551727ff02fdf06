/*
 * Binds a sale detail screen: a coordinator root with a toolbar, cart menu views, a list, image
 * views and an included toggle-row layout. The static tables map eight ids and one include into an
 * eleven-slot array, which the constructor hands to the superclass. There are no variables. The
 * only state is the dirty flags and the included binding, and invalidation, the lifecycle owner,
 * binding passes and the pending check are all forwarded to that included binding.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class SaleDetailBinding extends SaleDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        // Declares that the view at slot 1 contains one include of item_sale_detail_early_birds,
        // whose binding goes into slot 2.
        includedLayouts2.setIncludes(1, new String[]{"item_sale_detail_early_birds"}, new int[]{2}, new int[]{R.layout.item_sale_detail_early_birds});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.toolbar_image, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.menu_cart, 6);
        sparseIntArray.put(R.id.menu_cart_icon, 7);
        sparseIntArray.put(R.id.menu_cart_text, 8);
        sparseIntArray.put(R.id.recycler_view, 9);
        sparseIntArray.put(R.id.brand, 10);
    }

    public SaleDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private SaleDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; among the views, slot
        // 10 (brand) comes first and slot 4 (toolbar_image) last.
        super(dataBindingComponent, view, null, (HoloView) bindings[10], (ToggleRowBinding) bindings[2], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[8], (RecyclerView) bindings[9], (CoordinatorLayout) bindings[0], (Toolbar) bindings[5], (HoloView) bindings[4]);
        this.dirtyFlags = -1;
        // Attaches the included binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.earlyBirds);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the only one handled; a notification with property id 0 from the toggle
        // row sets bit 1.
        if (i != 0) {
            return false;
        }
        return onChangeToggleRow((ToggleRowBinding) obj, i2);
    }

    private boolean onChangeToggleRow(ToggleRowBinding toggleRowBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle as this one.
        this.earlyBirds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No view of this layout is updated; after the flags are cleared, the included binding
        // runs its pending pass.
        ViewDataBinding.executeBindingsOn(this.earlyBirds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so one invalidateAll refreshes both layouts.
        this.earlyBirds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before this check, so this binding's lock is not held while the
        // included binding is asked.
        if (this.earlyBirds.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
