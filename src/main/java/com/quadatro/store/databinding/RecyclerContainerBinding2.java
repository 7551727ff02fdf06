/*
 * Holds a ConstraintLayout root and a RecyclerView for a view binding, built by passing both views
 * to the constructor; getRoot returns the ConstraintLayout.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerList;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public RecyclerContainerBinding2(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
