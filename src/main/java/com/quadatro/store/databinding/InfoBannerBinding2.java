/*
 * Binds a layout holding an InfoBanner that has no data expressions. The caller passes views that
 * are already found, and the flag methods only track whether a pass is pending.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybevel.omega.exposed.InfoBanner;

public final class InfoBannerBinding2 extends InfoBannerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadatro.store.R.id.infoBanner, 1);
    }

    public InfoBannerBinding2(@NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull InfoBanner infoBanner,
            @Nullable Object bindingComponent) {
        // Forwards the views unchanged, keeping the base order of root, layout, banner and
        // component.
        super(root, rootLayout, infoBanner, bindingComponent
        );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full pass, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so a pass only clears the flags.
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
