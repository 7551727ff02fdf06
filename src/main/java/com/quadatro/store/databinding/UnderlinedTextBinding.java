/*
 * Binding around a single underlined link view with no bound data. invalidateAll sets the dirty
 * flag to 0x1 and requests a rebind, hasPendingBindings reports whether the flag is nonzero, and
 * executeBindings just clears it under the instance lock.
 */
package com.quadatro.store.databinding;

import android.view.View;

import com.cybevel.omega.exposed.UnderlinedTextView;

public final class UnderlinedTextBinding extends UnderlinedTextBaseBinding2 {

    public UnderlinedTextBinding(Object bindingComponent, View root, UnderlinedTextView linkText) {
        super(bindingComponent, root, linkText);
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
    public final boolean setVariable(int variableId, Object variable){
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
     * Starts at 0, as the constructor does not invalidate, so no pass is pending after
     * construction.
     */
    public long mDirtyFlags;
}
