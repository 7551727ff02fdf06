/*
 * Search results binding that passes its views straight to ContentProductsBinding and binds no
 * variables. Its constructor takes the views as ready arguments instead of mapping a view tree.
 * invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings clears it.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.widget.VerticalSwipeRefreshLayout;

public final class SearchResultsBinding extends ContentProductsBinding {
    /**
     * Maps thirteen view ids to slots 1 through 13; no id maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor neither sets a value nor calls invalidateAll, so
     * hasPendingBindings is false until the first invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.loadMoreProgressBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutNoResults, 3);
        sViewsWithIds.put(R.id.oups, 4);
        sViewsWithIds.put(R.id.layoutNoResultsFor, 5);
        sViewsWithIds.put(R.id.textNoResultsFor, 6);
        sViewsWithIds.put(R.id.textNoResultForQuery, 7);
        sViewsWithIds.put(R.id.newSearch, 8);
        sViewsWithIds.put(R.id.orLeftSeparator, 9);
        sViewsWithIds.put(R.id.textOr, 10);
        sViewsWithIds.put(R.id.orRightSeparator, 11);
        sViewsWithIds.put(R.id.earlyBirdsRecyclerView, 12);
        sViewsWithIds.put(R.id.groupBestSales, 13);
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
            // Sets the flag to 1; executeBindings does no view work, so the rebind only clears it
            // again.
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
        // Returns true for any id without storing anything.
        return true;
    }

    /**
     * Arguments go to the parent in the same order; the swipe refresh layout is passed through but
     * has no slot in the id table.
     */
    public SearchResultsBinding(Object bindingComponent, View view, RecyclerView earlyBirdsRecyclerView, Group groupBestSales, NestedScrollView layoutNoResults, LinearLayout layoutNoResultsFor, CircularProgressIndicator loadMoreProgressBar, MaterialButton newSearch, AppCompatTextView oups, RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textNoResultForQuery) {
        super(bindingComponent, view, earlyBirdsRecyclerView, groupBestSales, layoutNoResults, layoutNoResultsFor, loadMoreProgressBar, newSearch, oups, recyclerView, swipeRefreshLayout, textNoResultForQuery);
    }
}
