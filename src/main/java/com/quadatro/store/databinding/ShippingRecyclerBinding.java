/*
 * Abstract binding that only holds the shipping RecyclerView and observes no fields;
 * ShippingFragmentBinding supplies the view from its mapped layout slots.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShippingRecyclerBinding extends ViewDataBinding {

    public final RecyclerView shippingList;

    public ShippingRecyclerBinding(Object _bindingComponent, View _root,
            RecyclerView shippingList) {
        super(_bindingComponent, _root, 0);
        this.shippingList = shippingList;
    }

    public static final int SHIPPING_VERSION;

    static {
        SHIPPING_VERSION = 0;
    }
}
