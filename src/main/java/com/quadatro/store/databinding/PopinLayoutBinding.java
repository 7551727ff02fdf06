/*
 * Concrete TextPairBinding for a popin with a title and a description in a ConstraintLayout root.
 * mapBindings finds both text views, and the private constructor passes them up, then tags the
 * root and invalidates. Only the dirty flag changes after that.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class PopinLayoutBinding extends TextPairBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.popinTitle, 1);
        VIEW_IDS.put(R.id.popinDescription, 2);
    }

    public PopinLayoutBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root, 1 for popinTitle and 2 for popinDescription.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3,
                null, VIEW_IDS));
    }

    private PopinLayoutBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        // The description from slot 2 becomes TextPairBinding's firstText and the title from slot
        // 1 becomes secondText, following the parent's parameter order.
        super(bindingComponent, root, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records the binding on the root only after the root's own tag has been cleared.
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
