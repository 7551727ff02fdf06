/*
 * Binds a coordinator layout that holds a product list, an empty state, a progress indicator and
 * an included header layout, and hands the mapped views to LoadingListBinding. The constructor
 * fills an 11-slot array, passes its entries up, links the header binding and schedules a first
 * rebind. In mDirtyFlags, bit 0x1 marks a header change and bit 0x2 marks full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the header binding.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadatro.store.R;

public final class FavoriteProductsBinding extends LoadingListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one include: the item_product_favorite_header
        // layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_product_favorite_header"},
            new int[] {2},
            new int[] {com.quadatro.store.R.layout.item_product_favorite_header});
        // These views are found by id rather than by tag, and each has a fixed slot in the
        // bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.products, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.centeredGuideline, 5);
        sViewsWithIds.put(R.id.emptyFavoritesIcon, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.exit, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public FavoriteProductsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoriteProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.quadatro.store.databinding.ViewBindingBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            );
        // Clears the marker tags the data binding layout put on these views, now that they are
        // mapped.
        this.rootLayout.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout _containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        _containerLayout.setTag(null);
        // Sends the header binding's rebind requests through this binding.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with just the invalidate-all bit, so the all-ones
                // starting value becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.quadatro.store.databinding.ViewBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the header bit 0x1; any other field id leaves the flags as they are and
     * returns false.
     */
    private boolean onChangeHeaderView(com.quadatro.store.databinding.ViewBindingBase HeaderView, int fieldId) {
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
            // The flags are cleared under the lock before the header runs, so a change that
            // arrives during execution marks a fresh pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
