package com.quadatro.store.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding with a CoordinatorLayout root and no other view references.
 */
public final class CoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public CoordinatorBinding(CoordinatorLayout rootView1) {
        this.rootView = rootView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
