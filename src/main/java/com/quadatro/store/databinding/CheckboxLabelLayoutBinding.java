/*
 * Concrete binding for a checkbox with a label that keeps only a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and no variable or field change reaches the
 * views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxLabelLayoutBinding extends CheckBoxLabelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until the first invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to binding slots, but the constructor shown receives its views directly
        // and does not read this table.
        VIEW_IDS.put(R.id.label, 1);
        VIEW_IDS.put(R.id.checkbox, 2);
    }

    public CheckboxLabelLayoutBinding(Object bindingComponent, View root, MaterialCheckBox checkBox,
            TextView label, ConstraintLayout layout) {
        super(bindingComponent, root, checkBox, label, layout);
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
