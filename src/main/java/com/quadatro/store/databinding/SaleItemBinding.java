/*
 * Declares the base binding for a product tile: an image, a name, a sale name, a price and a
 * discount bubble. bind attaches it to an already inflated view through the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class SaleItemBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final AppCompatTextView discountBubble;
    public final HoloView image;
    public final AppCompatTextView name;
    public final AppCompatTextView price;
    public final AppCompatTextView saleName;

    public SaleItemBinding(Object obj, View view, AppCompatTextView appCompatTextView, HoloView holoView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        this.discountBubble = appCompatTextView;
        this.image = holoView;
        this.name = appCompatTextView2;
        this.price = appCompatTextView3;
        this.saleName = appCompatTextView4;
    }

  public static SaleItemBinding bind(View view) {
    // The lookup uses the item_product_recommendation layout, and the cast requires that layout's
    // binding to be a SaleItemBinding.
    return (SaleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_recommendation);
  }
}
