/*
 * Abstract data-binding base for a bundle item row with an image, a HoloView, a divider, and
 * title, subtitle and price texts. It also holds two variables, a loading flag and a
 * ProductBundleViewModel. Subclasses pass the views in and implement both setters, and bind
 * attaches an existing view tree of the dialog_product_section_bundle_item layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.ProductBundleViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final AppCompatImageView imageView;

    public final HoloView holoView;

    public final View divider;

    public final AppCompatTextView priceView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * A boxed Boolean, so it can be null as well as true or false; getLoading returns it
     * unchanged.
     */
    public Boolean mLoading;

    public ProductBundleViewModel mViewModel;

    /**
     * Subclasses must pass the views in this order: title, image, divider, HoloView, subtitle,
     * price. This differs from the field order.
     */
    public ProductSummaryBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView titleView, AppCompatImageView imageView, View divider, HoloView holoView,
                                 AppCompatTextView subtitleView, AppCompatTextView priceView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.divider = divider;
        this.holoView = holoView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public ProductBundleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(ProductBundleViewModel viewModel);

  public static ProductSummaryBinding bind(View view) {
    return (ProductSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_section_bundle_item);
  }


}
