/*
 * Concrete ChipBinding whose binding cycle only toggles a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and setVariable and onFieldChange change nothing
 * on the chip.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipItemBinding extends ChipBinding {
    /**
     * Defaults to 0 and the constructor does not call invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    public ChipItemBinding(Object bindingComponent, View root, Chip chip) {
        super(bindingComponent, root, chip);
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
