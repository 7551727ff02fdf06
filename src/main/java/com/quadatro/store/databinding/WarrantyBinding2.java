/*
 * Binds a layout made of a ConstraintLayout and a HoloView handed straight to the base class. It
 * declares no variables, so its state is one dirty flag: invalidateAll sets it to 1,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class WarrantyBinding2 extends HoloLayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warrantyDuration, 1);
        sViewsWithIds.put(R.id.warrantyMore, 2);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until a caller invalidates.
     */
    public long dirtyFlags;

    public WarrantyBinding2(Object view, View root, ConstraintLayout constraintLayout, HoloView holoView) {
        super(view, root, constraintLayout, holoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
