/*
 * Binding for a banner layout with a root ConstraintLayout and no variables. The constructor
 * receives its views directly, and the binding lifecycle only sets dirtyFlags to nonzero on
 * invalidate and back to zero on execute.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;

public final class InfoBannerBinding4 extends RootLayoutBinding2 {
    /**
     * Maps the infoBanner id to slot 1, leaving slot 0 for the root. The constructor shown takes
     * its views as arguments instead.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * Starts at 0, and no invalidateAll happens during construction. hasPendingBindings therefore
     * stays false until invalidateAll is called.
     */
    public long dirtyFlags;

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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.infoBanner, 1);
    }

    public InfoBannerBinding4(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        // This super order is root, layout, component, which differs from the ViewDataBinding
        // order of component first.
        super(root, rootLayout, bindingComponent);
    }
}
