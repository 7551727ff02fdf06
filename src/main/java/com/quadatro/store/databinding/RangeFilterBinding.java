package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.RangeSlider;

public abstract class RangeFilterBinding extends ViewDataBinding {
  public final MaterialButton buttonSubmit;
  public final AppCompatTextView currencyFrom;
  public final AppCompatTextView currencyTo;
  public final TextView filterTitle;
  public final CircularProgressIndicator loading;
  public final FrameLayout loadingLayout;
  public final RangeSlider priceBar;
  public final AppCompatEditText priceFrom;
  public final AppCompatEditText priceTo;
  public final CoordinatorLayout rangeSliderFilter;
  public final Toolbar toolbar;

  protected RangeFilterBinding(Object bindingComponent, View root, MaterialButton buttonSubmit, AppCompatTextView currencyFrom, AppCompatTextView currencyTo, TextView filterTitle, CircularProgressIndicator loading, FrameLayout loadingLayout, RangeSlider priceBar, AppCompatEditText priceFrom, AppCompatEditText priceTo, CoordinatorLayout rangeSliderFilter, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.buttonSubmit = buttonSubmit;
    this.currencyFrom = currencyFrom;
    this.currencyTo = currencyTo;
    this.filterTitle = filterTitle;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.priceBar = priceBar;
    this.priceFrom = priceFrom;
    this.priceTo = priceTo;
    this.rangeSliderFilter = rangeSliderFilter;
    this.toolbar = toolbar;
  }

  public static RangeFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_range_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RangeFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
