/*
 * Abstract binding holder that exposes a RecyclerView and an empty-state text view. Its static
 * inflate helpers build the binding through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;

public abstract class DeliveryRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public DeliveryRecyclerBinding(final java.lang.Object bindingComponent, final android.view.View root
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final android.widget.TextView emptyText
    ) {
        // No observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    public static final int defaultFlags = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;

  public static DeliveryRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the item_search_suggest layout under root, attaching it only when attachToRoot is
    // true, and returns the generated binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent, layout params from the root element are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }
}
