/*
 * Concrete binding for a search screen with a toolbar, a search field, toolbarTts and toolbarErase
 * image views, a suggestion list and a progress indicator. The constructor receives views that are
 * already resolved and passes them in the same order to SearchScreenBinding. With no variables,
 * each rebind only clears the dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SearchToolbarBinding extends SearchScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids mapped to slots 1 to 6; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarSearch, 2);
        sViewsWithIds.put(R.id.toolbarTts, 3);
        sViewsWithIds.put(R.id.toolbarErase, 4);
        sViewsWithIds.put(R.id.searchSuggestList, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so no pass is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public SearchToolbarBinding(Object bindingComponent, View root, CoordinatorLayout layout
        , CircularProgressIndicator progressBar
        , RecyclerView searchSuggestList
        , Toolbar toolbar
        , AppCompatImageView toolbarErase
        , AppCompatEditText toolbarSearch
        , AppCompatImageView toolbarTts
    ) {
        // The order must match the superclass parameters; toolbarErase and toolbarTts are both
        // AppCompatImageView, so swapping them still compiles.
        super(bindingComponent, root, layout, progressBar, searchSuggestList, toolbar, toolbarErase, toolbarSearch, toolbarTts);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 means a full invalidation.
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
