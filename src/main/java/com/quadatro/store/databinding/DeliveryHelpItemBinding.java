/*
 * Binds a row made of a name text view and a separator, passing only the text view to the base
 * class; the separator is cast into a local. With no variables, the only state is the dirty flag,
 * set to 1 by invalidateAll and cleared by executeBindings.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class DeliveryHelpItemBinding extends DeliveryHelpBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.delivery_help_name, 1);
        sViewsWithIds.put(R.id.sep, 2);
    }

    public DeliveryHelpItemBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: root at 0, the name view at 1 and the separator at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private DeliveryHelpItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // This base constructor takes the root first and the binding component last, so the
        // argument order differs from the other bindings here.
        super(view, (AppCompatTextView) views[1], bindingComponent);
        View separator = (View) views[2];
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
