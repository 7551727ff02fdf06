package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding holding the root layout and its list, with no variables and nothing to
 * rebind.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerList;

    public RecyclerListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
