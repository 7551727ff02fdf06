/*
 * Concrete RecyclerTitleBinding2 for a layout with a LinearLayout root holding a title and a list.
 * mapBindings resolves both views by id, and the private constructor passes them up, tags the root
 * and invalidates. Its binding cycle then only toggles mDirtyFlags.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;

public final class RecyclerTitleLayoutBinding extends RecyclerTitleBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending from creation.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public RecyclerTitleLayoutBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the LinearLayout root, 1 for title and 2 for recyclerView.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3,
                null, VIEW_IDS));
    }

    private RecyclerTitleLayoutBinding(View root, DataBindingComponent bindingComponent, Object[]
            bindings) {
        // Slot 2 is passed first because the parent constructor takes the list before the title;
        // the root must be a LinearLayout, or the cast below fails.
        super(bindingComponent, root, (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
