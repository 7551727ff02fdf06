/*
 * Abstract holder for the cart screen's included empty-view binding, progress indicator, toolbar
 * and toolbar title, which a subclass supplies after mapping the layout.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CartFragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.quadatro.store.databinding.CartEmptyViewBinding emptyView;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    public CartFragmentBaseBinding(Object _bindingComponent, View _root
        , com.quadatro.store.databinding.CartEmptyViewBinding emptyView
        , com.google.android.material.progressindicator.CircularProgressIndicator progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView toolbarTitle
    ) {
        // The 1 reserves one observed local-field slot; CartFragmentBinding uses slot 0 for the
        // included emptyView binding.
        super(_bindingComponent, _root, 1);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
