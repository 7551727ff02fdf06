/*
 * Concrete binding for a sale story item. Seven ids map to slots 2 to 8 of a nine-slot array. The
 * constructor wraps slot 2 in a nested binding and passes it, with five of the resolved views, to
 * the base class. The layout has no variables, so the binding lifecycle only sets dirtyFlags to
 * nonzero and clears it again.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SaleStoryBinding extends ProgressStoryBindingBase {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending before its first pass.
     */
    public long dirtyFlags = -1L;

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
            // A nonzero marker. requestRebind leads to executeBindings, which sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idIndexes.put(R.id.actionItem, 2);
        idIndexes.put(R.id.brandText, 3);
        idIndexes.put(R.id.storyText, 4);
        idIndexes.put(R.id.endDateLayout, 5);
        idIndexes.put(R.id.endDateText, 6);
        idIndexes.put(R.id.sep, 7);
        idIndexes.put(R.id.progressBar, 8);
    }

    public SaleStoryBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 and 1 for the two ConstraintLayouts cast in the constructor, and 2 to 8
        // from idIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, idIndexes));
    }

    private SaleStoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is wrapped with ShareFavoriteAlertBinding.bind only when the view exists. If the
        // layout has no actionItem, null is passed instead of calling bind on null.
        super(bindingComponent, root, bindings[2] != null ? ShareFavoriteAlertBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (CircularProgressIndicator) bindings[8], (AppCompatTextView) bindings[4]);
        LinearLayout endDateLayout = (LinearLayout) bindings[5];
        View sep = (View) bindings[7];
        container.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing the binding on root lets the library find this binding from the view.
        setRootTag(root);
        // Invalidating after the tags are reset schedules the first pass once the object is fully
        // built.
        invalidateAll();
    }
}
