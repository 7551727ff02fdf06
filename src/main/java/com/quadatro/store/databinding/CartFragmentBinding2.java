/*
 * Binds a cart screen whose only variable, an MpCartViewModel, is forwarded to an included
 * cart_bottom_bloc_v2 binding named header, beside a RecyclerView. Setting the view model
 * registers it as observed field 0, so its change notifications reach onFieldChange, set bit 0x1
 * and schedule a rebind. Each pass hands the model to header through setCart when 0x1 or
 * invalidate-all is set, then runs header's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into header as well, so parent and child
 * move together.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.MpCartViewModel;

@SuppressWarnings("unchecked")
public final class CartFragmentBinding2 extends AddressListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 includes cart_bottom_bloc_v2 into slot 1, and the
        // recycler, found by id, lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"cart_bottom_bloc_v2"},
            new int[] {1},
            new int[] {R.layout.cart_bottom_bloc_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CartFragmentBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (com.quadatro.store.databinding.CartTotalBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Links header to this binding as its container, so header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidate-all bit 0x4; header is invalidated too so its views are
                // rebuilt in the same pass.
                mDirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header counts as pending here, since this binding's pass is what runs
        // it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 39 is also the id setViewModel sends to notifyPropertyChanged.
        if (39 == variableId) {
            setViewModel((MpCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MpCartViewModel ViewModel) {
        // Swaps the object observed in local field slot 0: the old model stops reporting to
        // onFieldChange and the new one starts; a null model just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the view model registered in setViewModel; field 1 is header.
            case 0 :
                MpCartViewModel viewModel = (MpCartViewModel) object;
                return onViewModelChanged(fieldId);
            case 1 :
                return onChangeHeader((com.quadatro.store.databinding.CartTotalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // fieldId 0 is the catch-all id for the whole object; property-specific ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(com.quadatro.store.databinding.CartTotalBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a header change; the pass never tests it, since
                    // executeBindingsOn(header) runs on every pass anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MpCartViewModel viewModel = mViewModel;
        // 0x5 is viewModel or invalidate-all, so a header-only change (0x2) skips setCart.
        if ((dirtyFlags & 0x5L) != 0) {
                this.header.setCart(viewModel);
        }
        // Runs header's pending bindings within this pass, so a cart set just above shows without
        // waiting for a separate pass of header.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): header
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
