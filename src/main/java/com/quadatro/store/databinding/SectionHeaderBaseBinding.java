/*
 * Declares the shared shape of a section header binding: a divider view, a title text view and a
 * Boolean visible variable whose setter a subclass supplies, bound to views from the
 * product_title_item layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final View divider;

  public final AppCompatTextView titleView;

  public Boolean visible;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root first and the binding component last, unlike ListButtonBaseBinding and
   * RelayOptionBaseBinding; super still receives the component first.
   */
  public SectionHeaderBaseBinding(View _root, View divider, AppCompatTextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.titleView = titleView;
  }

  public abstract void setVisible(Boolean visible);

  public static SectionHeaderBaseBinding bind(View view) {
    return (SectionHeaderBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_title_item);
  }

}
