/*
 * Data-binding subclass of SingleTextBinding with no variables. The constructor only forwards its
 * views, invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears that
 * bit.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding2 extends SingleTextBinding  {

    public SingleTextBinding2(Object bindingComponent, View root, AppCompatTextView label) {
        super(bindingComponent, root, label);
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
        // mDirtyFlags starts at zero and, in this class, only invalidateAll sets it, so this
        // reports work only between an invalidateAll call and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
}
