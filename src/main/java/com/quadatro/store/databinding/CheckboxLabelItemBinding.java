/*
 * Binds the checkbox-and-label item layout, which has no variables. The public constructor finds
 * the views through viewIdMap, passes them to IconTextBaseBinding and marks the layout dirty once.
 * With nothing to bind, the dirty flag only records that a rebind pass is pending, and
 * executeBindings just clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;

public final class CheckboxLabelItemBinding extends IconTextBaseBinding {

    /**
     * Maps layout view ids to slot indexes in the array that mapBindings fills. Slot 0 is left for
     * the root ConstraintLayout, which is found by its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.label, 1);
        viewIdMap.put(R.id.checkbox, 2);
    }

    public long dirtyFlags = -1L;

    public CheckboxLabelItemBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // There are three slots: 0 is the root, 1 the label and 2 the checkbox. The checkbox slot
        // is cast to AppCompatImageView, so any other view type under that id fails the cast.
        this(bindingComponent, root, CheckboxLabelItemBinding.mapBindings(bindingComponent, root, 3, null, CheckboxLabelItemBinding.viewIdMap));
    }

    private CheckboxLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout because there are no variables. hasPendingBindings
            // stays true until executeBindings resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
