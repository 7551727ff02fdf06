/*
 * Abstract base for the product list screen binding. It keeps the list, action button,
 * coordinator, progress indicator and toolbar as final fields and leaves setViewModel to
 * subclasses.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.viewmodels.MpCartViewModel;

public abstract class ProductListScreenBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and read back in its executeBindings.
     */
    public MpCartViewModel viewModel;

    public ProductListScreenBinding(Object obj, View view, RecyclerView recyclerView2, MaterialButton materialButton, CoordinatorLayout coordinatorLayout2, CircularProgressIndicator circularProgressIndicator, Toolbar toolbar2) {
        // Reserves two observable field slots, matching slots 0 and 1 that
        // ProductListFragmentBinding registers.
        super(obj, view, 2);
        this.recyclerView = recyclerView2;
        this.actionButton = materialButton;
        this.coordinatorLayout = coordinatorLayout2;
        this.progressIndicator = circularProgressIndicator;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(MpCartViewModel mpCartViewModel);

}
