/*
 * Binding for a layout whose only mapped view is its root ConstraintLayout. It has no variables or
 * observed fields, so its dirty flag only records whether a full rebind was requested since the
 * last executeBindings.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintContainerBinding2 extends AbstractEmptyBinding {

    /**
     * Starts at -1, but the constructor calls invalidateAll, which replaces it with 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ConstraintContainerBinding2(View root, DataBindingComponent bindingComponent) {
        // Maps a single binding slot with no includes or id table, so bindings[0] is the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintContainerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
