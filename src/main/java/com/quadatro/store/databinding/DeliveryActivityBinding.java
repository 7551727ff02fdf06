/*
 * Binds an activity layout rooted in a CoordinatorLayout that includes item_delivery_confirm as
 * the child binding deliveryConfirm. It maps eleven view slots and passes the recycler, floating
 * action button, progress indicator, shadow, toolbar, title and validate button up to
 * FragmentDeliveryBinding. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings all reach the included binding too, keeping parent and child in step.
 * Observed-field changes set one dirty bit per local field.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DeliveryActivityBinding extends FragmentDeliveryBinding {

    /**
     * Eleven slots. The include registered below places item_delivery_confirm inside the view at
     * slot 1 and stores its binding at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
    new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        sIncludes.setIncludes(1,
                new String[] {"item_delivery_confirm"},
                new int[] {2},
                new int[] {R.layout.item_delivery_confirm});
        // Views found by id take slots 3 to 10, after the root (0), the container (1) and the
        // include (2).
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.delivery_recycler_view, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.validate, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public long dirtyFlags = -1;

    public DeliveryActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DeliveryActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot table: bindings[2] is the included binding, bindings[7] the
        // floating action button and bindings[10] the progress indicator.
        super(bindingComponent, root, null, null, (RecyclerView) bindings[6], null, null,
                (AbstractDeliveryPriceBinding) bindings[2], (FloatingActionButton) bindings[7],
                (CircularProgressIndicator) bindings[10], (View) bindings[8], (Toolbar) bindings[4],
                (TextView) bindings[5], (MaterialButton) bindings[9]);
        // Links the child to this binding. This must run before invalidateAll, because
        // invalidateAll dereferences deliveryConfirm.
        setContainedBinding(deliveryConfirm);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 8 lies outside the three field bits 0x1, 0x2 and 0x4 that onFieldChange
            // sets.
            dirtyFlags = 8;
        }
        // A full invalidation cascades into the included binding, so both rebind.
        deliveryConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (deliveryConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        deliveryConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Only fieldId 0 marks a change; any
        // other fieldId returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onDeliveryStateChange(fieldId);
            case 1 :
                return onConfirmStateChange(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onDeliveryStateChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmStateChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(deliveryConfirm);
    }
}
