/*
 * Concrete binding for a row with a text, a toggle image and a sub text. It maps four views,
 * passes the toggle and sub text to TextImageBinding and has no variables, so each rebind only
 * clears the dirty flag.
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
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class ToggleItemBinding extends TextImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: text is 1, toggle is 2 and subText is 3; the constructor passes slots 2 and 3 to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.subText, 3);
    }
    /**
     * Single bit 0x1 means a full invalidation; the initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ToggleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, counting the root at slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToggleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root comes first and the binding component last in this superclass constructor; the
        // toggle is cast to AppCompatImageView.
        super(root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , bindingComponent
        );
        AppCompatTextView text = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
