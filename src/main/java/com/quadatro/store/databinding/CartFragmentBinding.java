/*
 * Binds a cart screen layout that includes a cart_empty_view layout as a child binding and has no
 * variables of its own. Its dirty flags track only full invalidation and change notices from that
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to emptyView so that the child stays in step with the parent.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CartFragmentBinding extends CartFragmentBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include is found under view index 0, the root, and its binding
        // lands in slot 1, which the constructor casts to CartEmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cart_empty_view"},
            new int[] {1},
            new int[] {R.layout.cart_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    /**
     * Bit 0x1 means the child reported a change and bit 0x2 means a full invalidation; the initial
     * -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CartFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.quadatro.store.databinding.CartEmptyViewBinding) bindings[1]
            , (CircularProgressIndicator) bindings[5]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
        );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        // Makes this binding the container of emptyView, so rebind requests from the child go
        // through this parent.
        setContainedBinding(this.emptyView);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also reaches the views of the included
        // layout.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has some, even if this binding's own flags are
        // zero.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything, because no variable is
            // read by executeBindings.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes any LiveData with the same lifecycle owner as the
        // parent.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.quadatro.store.databinding.CartEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(CartEmptyViewBinding EmptyView, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; any other field id of the
        // child is ignored.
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
            // The flags are cleared without being read, because the only work in this pass is
            // running the child's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyView);
    }
}
