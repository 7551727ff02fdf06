/*
 * Binds a ConstraintLayout that holds a text, a toggle icon and a sub text, and hands views to
 * LabelIconBinding; it has no variables or observed fields. The constructor maps four slots,
 * clears the tag of slot 0 and requests a first rebind. In mDirtyFlags, bit 0x1 marks full
 * invalidation, and executeBindings only clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class ToggleTextBinding extends LabelIconBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 3; slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.subText, 3);
    }

    public ToggleTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToggleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views passed up are the sub text from slot 3 and the toggle icon from slot 2.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        final androidx.constraintlayout.widget.ConstraintLayout _containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate-all bit.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
