/*
 * Concrete binding for the delivery screen. mapBindings fills a sixteen-slot array, embeds two
 * copies of the address container layout and one confirm layout as included bindings, and finds
 * ten more views by id. This binding has no variables or expressions of its own: it invalidates
 * each included binding, reports their pending work, forwards the lifecycle owner to them and
 * executes them. It also records a change bit per local field through onFieldChange.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadatro.store.R;

public final class DeliveryLayoutBindingImpl extends FragmentDeliveryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes the confirm layout into slot 5. Slot 2 includes the same address
        // container layout twice, into slots 3 and 4, so each copy gets its own binding instance.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_delivery_confirm"},
            new int[] {5},
            new int[] {R.layout.item_delivery_confirm});
        sIncludes.setIncludes(2, 
            new String[] {"item_delivery_addresses_container", "item_delivery_addresses_container"},
            new int[] {3, 4},
            new int[] {R.layout.item_delivery_addresses_container,
                R.layout.item_delivery_addresses_container});
        // Views in slots 6 to 15 are found by id only and carry no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.cartTimeLine, 9);
        sViewsWithIds.put(R.id.delivery_recycler_view, 10);
        sViewsWithIds.put(R.id.guideline33, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.validate, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public DeliveryLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the total slot count, which covers the root, the two host layouts, the three
        // included bindings and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeliveryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 4
        // comes before slot 3, and slot 12 comes before slot 15.
        super(bindingComponent, root
            , (com.cybevel.omega.exposed.CartTimeLine) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.quadatro.store.databinding.RelayItemBinding) bindings[4]
            , (com.quadatro.store.databinding.RelayItemBinding) bindings[3]
            , (com.quadatro.store.databinding.AbstractDeliveryPriceBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        this.deliveryRecyclerView.setTag(null);
        // Each included binding is registered as contained, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.secondAddresses);
        setContainedBinding(this.firstAddresses);
        setContainedBinding(this.deliveryConfirm);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all. The three children are invalidated one by one
                // because their state is not held in these flags.
                mDirtyFlags = 0x8L;
        }
        firstAddresses.invalidateAll();
        secondAddresses.invalidateAll();
        deliveryConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then each child in turn, and stops at the first one with
        // pending work.
        if (firstAddresses.hasPendingBindings()) {
            return true;
        }
        if (secondAddresses.hasPendingBindings()) {
            return true;
        }
        if (deliveryConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same lifecycle owner as this one.
        firstAddresses.setLifecycleOwner(lifecycleOwner);
        secondAddresses.setLifecycleOwner(lifecycleOwner);
        deliveryConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 0x1, field 1 to bit 0x2 and field 2 to bit 0x4, and only
        // fieldId 0 sets a bit and returns true. For example, a change on local field 1 with
        // fieldId 0 ORs in 0x2, while any other fieldId or local field returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAddress(fieldId);
            case 1 :
                return onChangeSecondAddress(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change (fieldId 0); any other id is ignored.
     */
    public final boolean onChangeFirstAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first address, but it sets bit 0x2.
     */
    public final boolean onChangeSecondAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression here depends on them.
            // Only the children run, in the order first address, second address, confirm.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstAddresses);
        executeBindingsOn(secondAddresses);
        executeBindingsOn(deliveryConfirm);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FirstAddress
        flag 1 (0x2L): SecondAddress
        flag 2 (0x4L): PriceInfoBlock
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
