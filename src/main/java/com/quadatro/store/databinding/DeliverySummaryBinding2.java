/*
 * Declares the base binding for the view_summary_item layout: three text views and a HoloView,
 * plus a delivery option model and a cart model whose setters a subclass implements. The inflate
 * helpers create the layout through the library's default component and return the binding for it.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.CartVpViewModel;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class DeliverySummaryBinding2 extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final AppCompatTextView infoText;
    public CartVpViewModel infoViewModel;
    public final HoloView holoView;

    public final AppCompatTextView summaryText;
    public final AppCompatTextView titleText;

    public DeliverySummaryBinding2(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, HoloView holoView2, AppCompatTextView appCompatTextView3) {
        // The 0 tells the base class that this binding declares no observed local fields.
        super(obj, view, 0);
        this.infoText = appCompatTextView;
        this.summaryText = appCompatTextView2;
        this.holoView = holoView2;
        this.titleText = appCompatTextView3;
    }

    public DeliveryOptionViewModel summaryViewModel;

    public abstract void setSummaryViewModel(DeliveryOptionViewModel deliveryOptionViewModel);

    public abstract void setInfoViewModel(CartVpViewModel cartVpViewModel);

  public static DeliverySummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_summary_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeliverySummaryBinding2 inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, null, false);
  }


}
