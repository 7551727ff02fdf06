/*
 * Concrete DatePickerBinding with no variables. Its single dirty flag is set by invalidateAll and
 * cleared by executeBindings, which binds nothing else.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DatePickerFragmentBinding extends DatePickerBinding {

    /**
     * Maps the date picker, validate button and progress bar resource ids to binding slots 1, 2
     * and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datepicker, 1);
        sViewsWithIds.put(R.id.btn_validate, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public DatePickerFragmentBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            ConstraintLayout container, DatePicker datePicker, CircularProgressIndicator progressIndicator) {
        super(bindingComponent, root, confirmButton, container, datePicker, progressIndicator);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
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
}
