/*
 * Binds an icon-and-name layout that has no variables. The public constructor maps the tree into
 * three slots using the id table, and the private one passes slot 2, the name text view, to the
 * base class. invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class IconNameBinding extends TitleBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public IconNameBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private IconNameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes root, then text view, then component, in that order.
        super(root, (AppCompatTextView) bindings[2], bindingComponent);
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        // -1 marks the binding as pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view after the root's mapping tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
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
            // Returns true from construction until executeBindings first runs, and again after
            // each invalidateAll.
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
        // Accepts any id without storing it.
        return true;
    }
}
