/*
 * Concrete HoloViewBinding2 for a layout with a ConstraintLayout root and one HoloView image. The
 * public constructor maps the image id into slot 1. The private constructor passes the image up,
 * clears the root tag, records the binding on the root and invalidates. Later cycles only toggle
 * mDirtyFlags under the instance lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class HoloImageBinding extends HoloViewBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending from creation until executeBindings clears the flag.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.image, 1);
    }

    public HoloImageBinding(View rootView, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root and 1 for the image.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2,
                null, VIEW_IDS));
    }

    private HoloImageBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        super(bindingComponent, root, (HoloView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the binding is recorded on the root; a root
        // that is not a ConstraintLayout fails at the cast above.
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
