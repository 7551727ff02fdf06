/*
 * Concrete binding for a header row with a divider and a text. Both views are found by id into
 * slots 1 and 2 and handed to the base class. The layout has no variables, so the binding
 * lifecycle is reduced to setting dirtyFlags to nonzero on invalidate and back to zero on execute.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class DividerHeaderBinding extends HeaderBaseBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings returns true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty. executeBindings, scheduled by requestRebind,
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.divider, 1);
        idIndexes.put(R.id.header, 2);
    }

    public DividerHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 covers slot 0 for the root ConstraintLayout plus the two ids in the table.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, idIndexes));
    }

    private DividerHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes root first and bindingComponent last, so the argument order
        // differs from the other bindings here.
        super(root, (View) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The final invalidate schedules the first pass only after the tags have been reset and
        // the root tag stored.
        invalidateAll();
    }
}
