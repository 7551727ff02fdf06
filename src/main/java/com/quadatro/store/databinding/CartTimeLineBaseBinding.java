/*
 * Base binding for the cart timeline item, holding the single timeline view. bind attaches a
 * binding to an existing view tree inflated from R.layout.item_cart_timeline.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.CartTimeLine;

public abstract class CartTimeLineBaseBinding extends ViewDataBinding {
    public final CartTimeLine cartTimeLine;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public CartTimeLineBaseBinding(Object bindingComponent, View root, CartTimeLine cartTimeLine) {
        // 0 observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.cartTimeLine = cartTimeLine;
    }

  public static CartTimeLineBaseBinding bind(View view) {
    // ViewDataBinding.bind builds the binding class the library maps to that layout over the given
    // view. The cast assumes that class extends this one.
    return (CartTimeLineBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cart_timeline);
  }
}
