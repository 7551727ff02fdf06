/*
 * Builds the toolbar-and-pager binding from an inflated root. mapBindings fills six slots by
 * viewIds, and the pager (slot 4), tabs (slot 5) and toolbar (slot 2) are handed to the base class
 * in that order. The root is tagged with this binding before the first rebind is requested. No
 * data is bound, so each pass only clears the dirty flags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadatro.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarPagerBinding extends OpaqueObjectCore {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.toolbarTitle, 3);
        viewIds.put(R.id.pager, 4);
        viewIds.put(R.id.tabs, 5);
    }

    public ToolbarPagerBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots hold index 0 and the five mapped IDs, the highest being 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes pager, tabs and toolbar in this order; pairing a slot with
        // the wrong type here would make its cast fail.
        super(bindingComponent, root, (ViewPager) bindings[4]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
