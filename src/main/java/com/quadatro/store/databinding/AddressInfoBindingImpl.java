/*
 * Concrete binding for the address row layout. mapBindings turns the inflated view tree into a
 * ten-slot array, the typed views go to the superclass, and a nested address-info binding is
 * embedded as an included layout. The two variables, a selection flag and an address item model,
 * arrive through setVariable or their setters, and each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the object lock, writes
 * the model's label into the title view, pushes the selection to the check box and the nested
 * binding, then runs the nested binding's pending work.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadatro.store.R;

public final class AddressInfoBindingImpl extends RelayItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots matches the count given to mapBindings; the ConstraintLayout in slot 2 hosts
        // one included layout, whose binding object lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_delivery_addresses_info"},
            new int[] {4},
            new int[] {R.layout.item_delivery_addresses_info});
        // Views that have ids but no binding expressions get slots 5 to 9, so mapBindings can find
        // them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectInfo, 5);
        sViewsWithIds.put(R.id.addressCv, 6);
        sViewsWithIds.put(R.id.addressInfo, 7);
        sViewsWithIds.put(R.id.addresses, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    public AddressInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an array indexed by slot, and the private constructor
        // picks each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.cybevel.omega.exposed.UnderlinedTextView) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.quadatro.store.databinding.AddressInfoBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These tags let mapBindings locate the views; they are cleared once the views are
        // captured.
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        // Marks infoBlock as contained in this binding, so its pending work is run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.infoBlock);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the views would show layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x8 lies in both masks that
                // executeBindings tests: 0x8 & 0xc = 0x8 and 0x8 & 0xa = 0x8, so every expression
                // is re-evaluated.
                mDirtyFlags = 0x8L;
        }
        // The included binding's state is not tracked in these flags, so it has to be invalidated
        // separately.
        infoBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are set or if the included binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 goes to setSelected and id 1 to setViewModel. Any other id returns false, telling
        // the caller the variable is not part of this layout, and a value of the wrong type fails
        // at the cast with ClassCastException.
        if (19 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.zalvirex.showroom.viewmodels.DeliveryAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks the selection dirty; the OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 19 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.DeliveryAddressItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model dirty, which the 0xc mask in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle as this one.
        infoBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled, and only a whole-object change (fieldId 0) sets bit 0x1
        // and returns true. Every other combination returns false, which means no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs while binding
            // is in progress sets fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String viewModelLabel = null;
        com.zalvirex.showroom.viewmodels.DeliveryAddressItem viewModel = mViewModel;

        // Mask 0xc covers the view-model bit 0x4 and the invalidate-all bit 0x8. With a null model
        // the label stays null, and passing null to the text adapter clears the title.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelLabel);
        }
        // Mask 0xa covers the selection bit 0x2 and invalidate-all. For example, after setSelected
        // alone dirtyFlags is 0x2, so 0x2 & 0xa is nonzero and this block runs, while 0x2 & 0xc =
        // 0 skips the title. The check-box call and infoBlock both receive the same Boolean, which
        // may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            org.slf4j.helpers.c.G(this.checkBox, selected);
            this.infoBlock.setSelected(selected);
        }
        // Runs the included binding's own pending work after its selection was updated just above.
        executeBindingsOn(infoBlock);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBlock
        flag 1 (0x2L): selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
