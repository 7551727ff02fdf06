/*
 * Abstract data binding base for a screen with a toolbar, tab strip, view pager, loading bar,
 * title, action button and footer. It has no bind or inflate helper and declares no observable
 * fields; it only keeps the eight views passed to its constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsToolbarBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final ConstraintLayout footer;

  public final ViewPager viewPager;

  /**
   * ContentLoadingProgressBar delays showing and hiding so that brief loads do not flicker.
   */
  public final ContentLoadingProgressBar loadingBar;

  public final MaterialButton actionButton;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  static {
    NO_FLAGS = 0;
  }

  public TabsToolbarBinding(Object bindingComponent, View root
    , ConstraintLayout container
    , AppCompatTextView titleText
    , ConstraintLayout footer
    , ViewPager viewPager
    , ContentLoadingProgressBar loadingBar
    , MaterialButton actionButton
    , TabLayout tabLayout
    , Toolbar toolbar
    ) {
    // Zero observable field slots, so no data changes are watched through this base.
    super(bindingComponent, root, 0);
    this.container = container;
    this.titleText = titleText;
    this.footer = footer;
    this.viewPager = viewPager;
    this.loadingBar = loadingBar;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }


}
