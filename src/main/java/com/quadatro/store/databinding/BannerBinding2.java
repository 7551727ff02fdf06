/*
 * Abstract data binding that exposes a single Banner view through a final field and attaches to an
 * already inflated item_banner view with bind.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.Banner;

public abstract class BannerBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final Banner banner;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BannerBinding2(Object obj, View view, Banner banner) {
        // Zero tells ViewDataBinding that no observable local fields are tracked, matching
        // LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.banner = banner;
    }

  public static BannerBinding2 bind(View view) {
    return (BannerBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner);
  }
}
