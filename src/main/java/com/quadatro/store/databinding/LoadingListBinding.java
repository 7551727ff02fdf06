/*
 * Defines an abstract data binding base whose public final fields are set once in the constructor
 * from views a subclass supplies. Unlike the inflatable bases in this package, it has no static
 * inflate helper, so only a subclass constructor can create it.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list screen with loading, retry and progress states. The header is a nested
 * ViewBindingBase.
 */
public abstract class LoadingListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    /**
     * This is a nested binding for the included header. Its own views are reached through it, not
     * through this class.
     */
    @NonNull
    public final ViewBindingBase headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public LoadingListBinding(Object _bindingComponent, View _root
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , androidx.constraintlayout.widget.Group contentGroup
            , androidx.core.widget.NestedScrollView scrollView
            , com.airbnb.lottie.LottieAnimationView loadingAnimation
            , com.google.android.material.button.MaterialButton retryButton
            , ViewBindingBase headerView
            , androidx.recyclerview.widget.RecyclerView itemList
            , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
            ) {
        // Passes a local field count of 1, so ViewDataBinding keeps room to observe one field.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.scrollView = scrollView;
        this.loadingAnimation = loadingAnimation;
        this.retryButton = retryButton;
        this.headerView = headerView;
        this.itemList = itemList;
        this.progressIndicator = progressIndicator;
    }

}
