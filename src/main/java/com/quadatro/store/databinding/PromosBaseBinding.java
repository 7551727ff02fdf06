/*
 * Abstract binding holding one RecyclerView, with a static bind helper that binds an
 * already-inflated view through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PromosBaseBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public PromosBaseBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // 0 observed local fields, because the only member is a view reference.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

  public static PromosBaseBinding bind(View view) {
    // The cast throws ClassCastException if the binding made for R.layout.item_mp_cart_promo is
    // not a PromosBaseBinding.
    return (PromosBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_cart_promo);
  }
}
