/*
 * Binding whose whole layout is a single OmegaTextView root. There is no id table, so mapping
 * passes null and fills only slot 0. It binds no variables: invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings only clears it.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.OmegaTextView;

public final class OmegaTextBinding extends OmegaTextBaseBinding {
    public long mDirtyFlags;

    public OmegaTextBinding(View root, DataBindingComponent bindingComponent) {
        // One slot is enough because the root is the only mapped view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Binds the views mapped once by the public constructor
    private OmegaTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes zero local fields, matching the base class constant.
        super(bindingComponent, root, 0);
        // -1 marks the binding as pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((OmegaTextView) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }
}
