/*
 * Concrete category item binding with no variables. It receives its views already resolved from
 * the caller instead of mapping the tree, and its rebind step only clears the dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatro.store.R;

public final class CategoryItemBindingImpl extends CategoryItemBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_category_name, 1);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    public CategoryItemBindingImpl(View _root, AppCompatTextView categoryName, ConstraintLayout categoryLayout, Object _bindingComponent) {
        // Passes the views straight through; nothing here tags, maps or schedules a rebind.
        super(_root, categoryName, categoryLayout, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
