/*
 * Abstract data-binding base for the bundle-item description layout. It exposes a title text view
 * and holds a ProductBundleViewModel that subclasses store through setViewModel, and bind attaches
 * an existing view tree via the default binding component.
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

public abstract class ProductHeaderBinding extends ViewDataBinding {


    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public final AppCompatTextView titleView;

    /**
     * Subclasses assign this in setViewModel, and getViewModel returns it as stored; it is null
     * until assigned.
     */
    public ProductBundleViewModel mViewModel;

    public ProductHeaderBinding(Object _bindingComponent, View _root,
                                AppCompatTextView titleView) {
        // Zero local observable fields are declared at this level.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public ProductBundleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductBundleViewModel viewModel);

  public static ProductHeaderBinding bind(View view) {
    return (ProductHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_section_bundle_item_desc);
  }

}
