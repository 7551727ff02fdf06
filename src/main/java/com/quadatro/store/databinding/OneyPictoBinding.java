/*
 * Binds a ConstraintLayout holding one HoloView, with no data expressions. The caller supplies
 * both views, and the methods below only keep a pending-pass flag.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybevel.holo2.exposed.HoloView;

public final class OneyPictoBinding extends OneyPictoBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.oneyPicto, 1);
    }

    public OneyPictoBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout,
            @NonNull HoloView oneyPicto) {
        // Forwards the views to the base constructor unchanged.
        super(bindingComponent, root, rootLayout, oneyPicto
        );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a full pass is due, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
