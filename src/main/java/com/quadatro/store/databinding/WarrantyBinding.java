/*
 * Wires a coordinator layout into ToolbarListBinding2, which keeps only the toolbar and the
 * warranty details RecyclerView. The layout also holds an app bar, a title, a type text and an
 * image. mapBindings fills a seven-slot array from the id map, and the private constructor casts
 * each slot, so a slot holding a view of another type throws ClassCastException. The binding reads
 * no variables, so invalidateAll setting 2 and executeBindings clearing it are its whole update
 * cycle.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvirex.showroom.viewmodels.WarrantyViewModel;

public final class WarrantyBinding extends ToolbarListBinding2 {
    /**
     * Slot 0 is absent from this map, and the constructor treats it as the CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.warrantyDetails, 6);
    }

    public WarrantyBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private WarrantyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Toolbar) bindings[2], (RecyclerView) bindings[6]);
        // Set to all ones here, then replaced by 2 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // These views are not bound; only their view types are checked
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        AppCompatImageView image = (AppCompatImageView) bindings[5];
        TextView toolbarTitle = (TextView) bindings[3];
        AppCompatTextView typeText = (AppCompatTextView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 41 is claimed. The object is cast, so an object that is not a WarrantyViewModel
        // throws ClassCastException, but nothing is stored or bound.
        if (41 != i) {
            return false;
        }
        WarrantyViewModel warrantyViewModel = (WarrantyViewModel) obj;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
