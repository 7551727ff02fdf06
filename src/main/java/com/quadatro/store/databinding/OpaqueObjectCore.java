package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class OpaqueObjectCore extends ViewDataBinding {
  public final ViewPager pager;
  public final TabLayout tabs;
  public final Toolbar toolbar;

  protected OpaqueObjectCore(Object bindingComponent, View root, ViewPager pager, TabLayout tabs, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}

