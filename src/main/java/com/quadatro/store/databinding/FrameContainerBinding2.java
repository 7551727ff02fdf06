/*
 * Wraps a FrameLayout-based EmptyFragmentBinding that has no variables and no observed fields. Its
 * only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding2 extends EmptyFragmentBinding {
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FrameContainerBinding2(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
