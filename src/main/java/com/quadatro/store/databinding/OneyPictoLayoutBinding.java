/*
 * Concrete OneyPictoBaseBinding that receives its views directly and keeps only a dirty flag.
 * invalidateAll sets the flag under the instance lock and requests a rebind, and executeBindings
 * clears it. setVariable and onFieldChange never change the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class OneyPictoLayoutBinding extends OneyPictoBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not invalidate, so a new instance reports no pending
     * bindings.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 is for the oneyPicto view, but the constructor here receives its views directly
        // and does not read this table.
        VIEW_IDS.put(R.id.oneyPicto, 1);
    }

    public OneyPictoLayoutBinding(Object bindingComponent, View root, ConstraintLayout layout,
            HoloView holoView) {
        super(bindingComponent, root, layout, holoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
