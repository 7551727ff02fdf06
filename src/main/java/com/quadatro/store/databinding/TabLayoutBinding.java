/*
 * Abstract binding base holding one TabLayout and no observable fields. Its bind attaches to an
 * inflated R.layout.item_delivery_tabs view with the default component and casts the result to
 * this type. TabsContainerBinding provides the rebind cycle.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TabLayout tabLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabLayoutBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  public static TabLayoutBinding bind(View view) {
    // The cast throws ClassCastException if the binding created for that layout is not a
    // TabLayoutBinding.
    return (TabLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_tabs);
  }
}
