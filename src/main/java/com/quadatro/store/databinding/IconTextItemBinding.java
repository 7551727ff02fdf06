/*
 * Binds an icon-and-text row. mapBindings collects a ConstraintLayout root, a HoloView and an
 * AppCompatTextView into a three-slot array, and the private constructor hands the last two to
 * HoloTextBinding. There are no variables or observed fields, so invalidateAll only marks the
 * binding dirty with 1 and executeBindings clears that mark.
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

public final class IconTextItemBinding extends HoloTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public IconTextItemBinding(View root, DataBindingComponent bindings) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    private IconTextItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, (HoloView)bindingComponents[1], (AppCompatTextView)bindingComponents[2]);
        // Starts with every bit set, though invalidateAll at the end of the constructor replaces
        // it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindingComponents[0]).setTag(null);
        // The root's tag is cleared just before this, and setRootTag then marks the root with this
        // binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
