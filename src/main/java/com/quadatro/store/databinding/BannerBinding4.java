/*
 * Abstract data-binding base for a layout holding one Banner view. Subclasses pass that view in
 * through the constructor, and bind attaches an existing view tree of the product_mecapromo
 * layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.Banner;

public abstract class BannerBinding4 extends ViewDataBinding {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final Banner banner;

    public BannerBinding4(Object _bindingComponent, View _root,
                          Banner banner) {
        // Passing zero local fields means this base class observes nothing itself.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
    }

  public static BannerBinding4 bind(View view) {
    return (BannerBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_mecapromo);
  }
}
