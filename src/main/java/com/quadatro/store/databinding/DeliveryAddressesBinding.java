/*
 * Binds a delivery-addresses screen that holds no variables of its own and only drives an included
 * item_delivery_addresses_container binding, addressesContainer. The constructor takes views that
 * are already located and goes straight to the superclass, without mapping the tree, setting the
 * root tag or invalidating. Dirty state has one child bit and an invalidate-all bit. Each pass
 * clears both and runs addressesContainer's pending bindings, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner consult or forward to that child.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

@SuppressWarnings("unchecked")
public final class DeliveryAddressesBinding extends DeliveryLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root in slot 0 includes item_delivery_addresses_container at slot 1,
        // and the views found by id take slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_delivery_addresses_container"},
            new int[] {1},
            new int[] { R.layout.item_delivery_addresses_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.deliveryMapRecyclerView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * No initializer, so it starts at 0 and hasPendingBindings reports nothing pending until
     * invalidateAll or a container change sets a bit.
     */
    public long mDirtyFlags;

    public DeliveryAddressesBinding(Object bindingComponent, View view, CoordinatorLayout layout,
            RecyclerView recyclerView, RelayItemBinding addressesContainer,
            CircularProgressIndicator progressIndicator, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, view, layout, recyclerView, addressesContainer, progressIndicator, toolbar, toolbarTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is the invalidate-all bit 0x2.
                mDirtyFlags = 2;
        }
        addressesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, so callers always see the variable as
        // accepted.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        addressesContainer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the addresses container.
                return onChangeAddressesContainer((com.quadatro.store.databinding.RelayItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressesContainer(com.quadatro.store.databinding.RelayItemBinding AddressesContainer, int fieldId) {
        // Only the catch-all fieldId 0 marks the container dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because the only view work is the child's,
            // which executeBindingsOn runs on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressesContainer);
    }
    /* flag mapping
        flag 0 (0x1L): addressesContainer
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
