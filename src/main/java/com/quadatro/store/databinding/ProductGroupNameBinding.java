package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductGroupNameBinding extends ViewDataBinding {
  public final AppCompatTextView discountBubble;
  public final AppCompatTextView ecopartText;
  public final AppCompatTextView multipriceText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView priceDisclaimer;
  public final AppCompatTextView priceStrokeText;
  public final AppCompatTextView priceText;
  public final AppCompatImageView pvpInfo;
  public final AppCompatTextView pvpLabel;

  protected ProductGroupNameBinding(Object bindingComponent, View root, AppCompatTextView discountBubble, AppCompatTextView ecopartText, AppCompatTextView multipriceText, AppCompatTextView nameText, AppCompatTextView priceDisclaimer, AppCompatTextView priceStrokeText, AppCompatTextView priceText, AppCompatImageView pvpInfo, AppCompatTextView pvpLabel) {
    super(bindingComponent, root, 0);
    this.discountBubble = discountBubble;
    this.ecopartText = ecopartText;
    this.multipriceText = multipriceText;
    this.nameText = nameText;
    this.priceDisclaimer = priceDisclaimer;
    this.priceStrokeText = priceStrokeText;
    this.priceText = priceText;
    this.pvpInfo = pvpInfo;
    this.pvpLabel = pvpLabel;
  }

  public static ProductGroupNameBinding bind(View view) {
    return (ProductGroupNameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_group_name);
  }
}
