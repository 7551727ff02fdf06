/*
 * Binds a suggestions panel with a title TextView and a suggestions RecyclerView, both found by
 * id, and no variables or bound expressions. The constructor maps three slots, passes the recycler
 * and title to the superclass and invalidates. The only dirty bit is invalidate-all, and each pass
 * just clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;

@SuppressWarnings("unchecked")
public final class SearchSuggestionsBinding extends DeliveryRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.suggestions, 2);
    }

    public long mDirtyFlags = -1L;

    public SearchSuggestionsBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, title at 1 and suggestions at 2, none reached by binding
        // tag.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SearchSuggestionsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the lone invalidate-all bit; hasPendingBindings reports true until the next
                // pass clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, so a caller cannot use the result to learn
        // whether a variable belongs here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
