/*
 * Binds a layout that holds one Banner under a ConstraintLayout root and has no data expressions.
 * mapBindings fills a two-slot array, the banner goes to BannerBinding2, and the flag methods only
 * track whether a pass is pending.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cybevel.omega.exposed.Banner;

public final class BannerBinding3 extends BannerBinding2 {

    /**
     * The banner's id maps to slot 1, and slot 0 is the root, which is matched by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.banner, 1);
    }

    public BannerBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 is the array length, covering the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout whose banner view is not a Banner fails here with a ClassCastException.
        super(bindingComponent, root, (Banner) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag and then asks for a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
