/*
 * Base binding for the favorites screen. It holds the root coordinator, the scroll container and
 * list, the empty-state group, icon and exit button, a progress indicator, and the binding of an
 * included header layout. A subclass resolves these from the inflated tree and passes them to the
 * constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FavoritesBaseBinding extends ViewDataBinding {
    public final NestedScrollView content;
    public final Group emptyGroup;
    public final LottieAnimationView emptyIcon;
    public final MaterialButton exitButton;
    /**
     * This field is a nested binding for an included layout rather than a view. The subclass
     * watches it and forwards binding passes to it.
     */
    public final AbstractEmptyBinding headerItem;
    public final CoordinatorLayout rootLayout;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView salesList;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public FavoritesBaseBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, Group emptyGroup, NestedScrollView content, LottieAnimationView emptyIcon, MaterialButton exitButton, AbstractEmptyBinding headerItem, CircularProgressIndicator progressBar, RecyclerView salesList) {
        // The 1 declares one observable local field, which is the included header binding that the
        // subclass handles as localFieldId 0.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.emptyGroup = emptyGroup;
        this.content = content;
        this.emptyIcon = emptyIcon;
        this.exitButton = exitButton;
        this.headerItem = headerItem;
        this.progressBar = progressBar;
        this.salesList = salesList;
    }
}
