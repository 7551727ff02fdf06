/*
 * Binds a layout whose root ConstraintLayout holds an InfoBanner, found by id at slot 1, with no
 * variables and no expressions. The public constructor maps two slots, passes the banner to the
 * superclass and invalidates. executeBindings then only clears the dirty flags, so a binding pass
 * leaves the views as they are.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.InfoBanner;

public final class DeliveryBannerBinding extends InfoBannerBinding3 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIndexes.put(R.id.deliveryVerifNumBanner, 1);
    }
    public DeliveryBannerBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private DeliveryBannerBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (InfoBanner) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted while storing nothing, so setting any variable has
        // no visible effect.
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
            // Bit 1 is the only flag this binding uses; it makes hasPendingBindings return true
            // until the next pass clears it.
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
