/*
 * Concrete binding for the cart timeline item. The timeline view is found by id into slot 1 of a
 * two-slot array and passed to the base class. With no layout variables, the binding lifecycle
 * only sets and clears dirtyFlags, and hasPendingBindings reports whether that field is nonzero.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.cybevel.omega.exposed.CartTimeLine;

public final class CartTimeLineBinding extends CartTimeLineBaseBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * -1 sets every bit, so a new instance reports pending work before its first binding pass.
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
            // 1 is just a nonzero marker. requestRebind later leads to executeBindings, which sets
            // it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.cartTimeLine, 1);
    }

    public CartTimeLineBinding(View root, DataBindingComponent bindingComponent) {
        // Size 2 gives slot 0 for the root ConstraintLayout and slot 1 for the timeline view
        // mapped in idIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, idIndexes));
    }

    private CartTimeLineBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // If the layout has no view with R.id.cartTimeLine, slot 1 stays null and so does the base
        // field.
        super(bindingComponent, root, (CartTimeLine) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once the fields are set, and schedules the first binding pass
        // through requestRebind.
        invalidateAll();
    }
}
