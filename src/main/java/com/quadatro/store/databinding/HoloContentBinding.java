/*
 * Binding for a layout whose single view is passed straight to the constructor instead of being
 * found through mapBindings. The layout has no variables, so invalidateAll marks dirtyFlags
 * nonzero and requests a rebind, and executeBindings only clears it.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.cybevel.holo2.exposed.HoloView;

public final class HoloContentBinding extends HoloBinding {
    /**
     * Defaults to 0, and the constructor does not call invalidateAll. A new instance therefore
     * reports no pending bindings until invalidateAll runs.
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
            // 1 is only a nonzero marker that makes hasPendingBindings return true until the next
            // pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public HoloContentBinding(Object bindingComponent, View root, HoloView holoView) {
        super(bindingComponent, root, holoView);
    }
}
