/*
 * Abstract binding holder for a delivery screen layout. It exposes a coordinator, a RecyclerView,
 * a nested addresses-container binding, a progress indicator, a toolbar and a title text view, all
 * final and set once by the constructor. It declares no bound variables.
 */
package com.quadatro.store.databinding;

import androidx.annotation.NonNull;

public abstract class DeliveryLayoutBinding extends androidx.databinding.ViewDataBinding {

    public DeliveryLayoutBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final com.quadatro.store.databinding.RelayItemBinding addressesContainer
        , final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , final androidx.appcompat.widget.Toolbar toolbar
        , final android.widget.TextView titleText
    ) {
        // Reserves one observable local field slot for subclasses to watch.
        super(bindingComponent, root, 1);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.addressesContainer = addressesContainer;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public static final int defaultFlags = 0;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is a nested binding rather than a view, so it has its own dirty state that callers must
     * invalidate and execute separately.
     */
    @NonNull
    public final com.quadatro.store.databinding.RelayItemBinding addressesContainer;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
}
