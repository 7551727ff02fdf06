/*
 * Declares the typed view holder for the brand details layout: two lists, three text views, and a
 * bind method that wraps an already inflated view. The binding has no observable fields, so the
 * constructor passes a count of zero to ViewDataBinding.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BrandDetailsBinding extends ViewDataBinding {
    public BrandDetailsBinding(Object _bindingComponent, View _root, RecyclerView brandAdvantages, MaterialTextView brandName, MaterialTextView endDate, MaterialTextView info, RecyclerView products) {
        super(_bindingComponent, _root, 0);
        this.brandAdvantages = brandAdvantages;
        this.brandName = brandName;
        this.endDate = endDate;
        this.info = info;
        this.products = products;
    }

    public final RecyclerView brandAdvantages;
    public final MaterialTextView brandName;
    public final MaterialTextView endDate;
    public final MaterialTextView info;
    public final RecyclerView products;
    public static final int layoutId = 0;

  public static BrandDetailsBinding bind(View view) {
    // Delegates to ViewDataBinding.bind with the default component and
    // R.layout.item_mp_cart_brand. The cast throws ClassCastException if that layout yields a
    // different binding class.
    return (BrandDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_cart_brand);
  }
}
