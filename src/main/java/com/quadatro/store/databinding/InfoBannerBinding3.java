/*
 * Abstract binding base holding one InfoBanner view and no observable fields. Its bind attaches to
 * an inflated R.layout.item_delivery_verif_num_banner view through ViewDataBinding.bind with the
 * default component, then casts the result to this type.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.InfoBanner;

public abstract class InfoBannerBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final InfoBanner infoBanner;

  static {
    DEFAULT_VALUE = 0;
  }

  public InfoBannerBinding3(Object _bindingComponent, View _root, InfoBanner infoBanner) {
    // The 0 means no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.infoBanner = infoBanner;
  }

  public static InfoBannerBinding3 bind(View view) {
    return (InfoBannerBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_verif_num_banner);
  }
}
