package com.quadatro.store.databinding;

import androidx.annotation.NonNull;

public abstract class DeliveryRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public DeliveryRecyclerBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    public static final int defaultFlags = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
}
