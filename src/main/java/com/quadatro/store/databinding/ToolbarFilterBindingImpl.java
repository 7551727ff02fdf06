/*
 * Connects the filter sheet's views, each found by id, to the base binding, with a
 * CoordinatorLayout at slot 0 as root. There are no variables or expressions. setVariable accepts
 * any id, onFieldChange ignores all changes, and a binding pass only resets the dirty flag set by
 * invalidateAll.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ToolbarFilterBindingImpl extends ToolbarFilterBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Some ids differ from the field names: buttonReset becomes resetButton, buttonSubmit
        // becomes submitButton and loading becomes loadingIndicator.
        viewIndexes.put(R.id.app_bar, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.filterTitle, 3);
        viewIndexes.put(R.id.facetsList, 4);
        viewIndexes.put(R.id.buttonReset, 5);
        viewIndexes.put(R.id.buttonSubmit, 6);
        viewIndexes.put(R.id.loadingLayout, 7);
        viewIndexes.put(R.id.loading, 8);
    }
    public ToolbarFilterBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarFilterBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 5, 6, 4, 3, 8, 7 and 2 give
        // reset, submit, facet list, title, indicator, overlay and toolbar.
        super(dataBindingComponent, view, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[3], (CircularProgressIndicator) bindings[8], (FrameLayout) bindings[7], (Toolbar) bindings[2]);
        // invalidateAll at the end of the constructor replaces this -1 with 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
