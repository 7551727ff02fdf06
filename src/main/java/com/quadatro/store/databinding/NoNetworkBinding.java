/*
 * Binding for a screen with a progress indicator, a retry button and a layout. It holds no
 * variables, so its only behavior is a dirty flag that invalidateAll sets to 0x1 and
 * executeBindings resets to 0.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class NoNetworkBinding extends ProgressRetryBaseBinding {

    /**
     * Maps six layout IDs to slots 1 to 6; the three views the class keeps are received directly
     * by the constructor instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.retry, 1);
        viewIds.put(R.id.noNetworkImg, 2);
        viewIds.put(R.id.noNetworkTxt, 3);
        viewIds.put(R.id.toolbar2, 4);
        viewIds.put(R.id.imageView13, 5);
        viewIds.put(R.id.progressBar, 6);
    }

    public NoNetworkBinding(Object bindingComponent, View root, CircularProgressIndicator progressBar,
            MaterialButton retryButton, ConstraintLayout noNetworkLayout) {
        super(bindingComponent, root, progressBar, retryButton, noNetworkLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
     * a caller invalidates.
     */
    public long mDirtyFlags;
}
