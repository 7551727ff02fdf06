/*
 * Implements the single-HoloView binding with no variables and no expressions, so a binding pass
 * only clears the dirty flags.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.cybevel.holo2.exposed.HoloView;

public final class HoloBindingImpl extends HoloBinding {
    public long dirtyFlags;
    /**
     * Neither maps views nor calls invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public HoloBindingImpl(Object obj, View view, HoloView holoView) {
        super(obj, view, holoView);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
}
