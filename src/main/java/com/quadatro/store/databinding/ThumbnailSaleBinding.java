/*
 * Concrete binding for the product suggestion item. The view tree is mapped into four slots, and
 * the private constructor passes slots 2 and 3 as the name and sale text and slot 1 as the
 * thumbnail. No variables are bound, so the dirty flag only records a pending rebind from
 * invalidateAll, which executeBindings clears.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;
import com.cybevel.holo2.exposed.HoloView;

public final class ThumbnailSaleBinding extends ThumbnailSaleBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ThumbnailSaleBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private ThumbnailSaleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor order: root, name, sale, thumbnail, component.
        super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (HoloView) bindings[1], bindingComponent);
        // -1 marks the binding as pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.sale, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }
}
