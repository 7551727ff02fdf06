/*
 * Binds a category item layout of a container, a title and an icon, handing only the title to the
 * base class as its label view. No variables exist, so the dirty flag written by invalidateAll and
 * cleared by executeBindings is the binding's whole state.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.R;

public final class ItemCategoryBinding extends LabelTextBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.item_category_icon, 3);
    }

    public ItemCategoryBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: root at 0, container 1, title 2, icon 3; the root here is a LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ItemCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppCompatTextView) views[2]);
        LinearLayout container = (LinearLayout) views[1];
        AppCompatImageView categoryIcon = (AppCompatImageView) views[3];
        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
