/*
 * Binding for a language list layout with a recycler view and a submit button, taken from mapped
 * slots 1 and 2 and passed to the base class. No variables are bound; the dirty flag only tracks
 * whether a rebind requested by invalidateAll has run yet. Once executeBindings clears it,
 * hasPendingBindings returns false until the next invalidateAll.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;

public final class LanguageListBinding extends ListButtonBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public LanguageListBinding(View view, DataBindingComponent root) {
        // Three slots: the root in slot 0 plus the two ids in the table.
        this(view, root, ViewDataBinding.mapBindings(root, view, 3, null, sViewsWithIds));
    }

    // Binds the views mapped once by the public constructor
    private LanguageListBinding(View view, DataBindingComponent root, Object[] bindings) {
        super(root, view, (RecyclerView) bindings[1], (MaterialButton) bindings[2]);
        // -1 marks everything pending until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // These slot numbers must match the casts in the private constructor; swapping them would
        // make the cast to RecyclerView fail on the button.
        sViewsWithIds.put(R.id.languageList, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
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
        // Returns true for any id, so a caller setting a variable here gets no sign that nothing
        // was stored.
        return true;
    }
}
