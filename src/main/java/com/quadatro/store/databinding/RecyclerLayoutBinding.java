package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding. It holds a list and returns the ConstraintLayout as root, with no variables
 * or dirty flags.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout rootLayout2, RecyclerView recyclerView2) {
        this.rootLayout = rootLayout2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
