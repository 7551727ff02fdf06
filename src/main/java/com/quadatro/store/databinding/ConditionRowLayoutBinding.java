/*
 * Concrete binding for a condition row with twelve child views. The public constructor runs
 * mapBindings over the root to find each view by id, and the private one hands the views to the
 * ConditionRowBinding constructor in that class's parameter order. It then tags the root and marks
 * everything dirty. After that the binding cycle only toggles mDirtyFlags, and no variable or
 * field change alters the views.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ConditionRowLayoutBinding extends ConditionRowBinding {
    /**
     * Each id maps to its slot in the array returned by mapBindings; slot 0 always holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A value of -1 counts as pending from creation; the constructor then sets it to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.radiobutton, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.price, 4);
        VIEW_IDS.put(R.id.conditions, 5);
        VIEW_IDS.put(R.id.constraintLayout, 6);
        VIEW_IDS.put(R.id.no_condition, 7);
        VIEW_IDS.put(R.id.min_price, 8);
        VIEW_IDS.put(R.id.min_number, 9);
        VIEW_IDS.put(R.id.combinable, 10);
        VIEW_IDS.put(R.id.limit, 11);
        VIEW_IDS.put(R.id.non_combinable, 12);
    }

    public ConditionRowLayoutBinding(View rootView, DataBindingComponent bindingComponent) {
        // The count 13 covers slot 0 for the root plus the slots 1 to 12 named in VIEW_IDS; any
        // new slot index must stay below this count.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13,
                null, VIEW_IDS));
    }

    private ConditionRowLayoutBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: combinable from
        // slot 10 goes first and header from slot 1 goes third.
        super(bindingComponent, root, (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[12], (AppCompatTextView)
                        bindings[4],
                (MaterialRadioButton) bindings[2],
                (AppCompatTextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
