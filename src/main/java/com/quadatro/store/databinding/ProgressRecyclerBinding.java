/*
 * Holds a ConstraintLayout root with a progress indicator and a RecyclerView, built by looking
 * both children up by id. It uses plain view binding, so there are no variables, dirty flags or
 * binding passes.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;

    public ProgressRecyclerBinding(ConstraintLayout constraintLayout, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.progressBar = circularProgressIndicator;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ProgressRecyclerBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first missing view; for
        // example, with the indicator found but no list, the message names recyclerView.
        int i = R.id.progressBar;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (circularProgressIndicator != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView2 != null) {
                // The passed view must itself be the ConstraintLayout root, or this cast throws.
                return new ProgressRecyclerBinding((ConstraintLayout) view, circularProgressIndicator, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
