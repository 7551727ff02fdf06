/*
 * Binding with no variables for a layout holding two text views. The tree is mapped into three
 * slots, and slot 2, the text view with id text, becomes the base class field. invalidateAll sets
 * the dirty flag to 1 and asks for a rebind, and executeBindings just clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class TextViewBinding extends TextBaseBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public TextViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private TextViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slot 2 reaches the base class; the other text view, textView12, is not kept in a
        // field.
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        AppCompatTextView textView12 = (AppCompatTextView) bindings[1];
        // -1 marks the binding as pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // These slot numbers decide which view each cast in the private constructor receives.
        sViewsWithIds.put(R.id.textView12, 1);
        sViewsWithIds.put(R.id.text, 2);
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
        // Returns true for any id without storing it.
        return true;
    }
}
