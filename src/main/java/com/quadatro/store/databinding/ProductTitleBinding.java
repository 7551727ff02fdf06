/*
 * Abstract data-binding base for the bundle product info layout, with title and subtitle text
 * views and a ProductBundleViewModel variable that subclasses set. bind attaches an existing view
 * tree with the default binding component and casts the result.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.ProductBundleViewModel;

public abstract class ProductTitleBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Subclasses read this when they bind; it is null until assigned.
     */
    public ProductBundleViewModel mViewModel;

    /**
     * Title comes before subtitle here, the reverse of the field order, and subclasses must match
     * this order.
     */
    public ProductTitleBinding(Object _bindingComponent, View _root,
                               AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public ProductBundleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductBundleViewModel viewModel);

  public static ProductTitleBinding bind(View view) {
    return (ProductTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bundle_product_info);
  }

}
