package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentProductsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final FloatingActionButton backToTop;
  public final Banner banner;
  public final ConstraintLayout bottomHeader;
  public final ContentProductsBinding productsContent;
  public final CoordinatorLayout productsContentLayout;
  public final DrawerLayout drawerLayout;
  public final LinearLayout filterButton;
  public final AppCompatTextView filterButtonCount;
  public final AppCompatTextView filterButtonText;
  public final ConstraintLayout filterButtons;
  public final AppCompatTextView filterResult;
  public final AppCompatTextView filterResultSmall;
  public final View filterResultSmallSeparator;
  public final RecyclerView frontFiltersList;
  public final CircularProgressIndicator progressBar;
  public final MaterialButton resetButton;
  public final MaterialButton shortcutButton;
  public final AppCompatTextView sortButton;
  public final View sortSeparator;
  public final Toolbar toolbar;
  public final HoloView toolbarBrand;
  public final AppCompatImageView toolbarLogo;
  public final TextView toolbarTitle;

  protected FragmentProductsBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, FloatingActionButton backToTop, Banner banner, ConstraintLayout bottomHeader, ContentProductsBinding productsContent, CoordinatorLayout productsContentLayout, DrawerLayout drawerLayout, LinearLayout filterButton, AppCompatTextView filterButtonCount, AppCompatTextView filterButtonText, ConstraintLayout filterButtons, AppCompatTextView filterResult, AppCompatTextView filterResultSmall, View filterResultSmallSeparator, RecyclerView frontFiltersList, CircularProgressIndicator progressBar, MaterialButton resetButton, MaterialButton shortcutButton, AppCompatTextView sortButton, View sortSeparator, Toolbar toolbar, HoloView toolbarBrand, AppCompatImageView toolbarLogo, TextView toolbarTitle) {
    super(bindingComponent, root, 0);
    this.appBarLayout = appBarLayout;
    this.backToTop = backToTop;
    this.banner = banner;
    this.bottomHeader = bottomHeader;
    this.productsContent = productsContent;
    this.productsContentLayout = productsContentLayout;
    this.drawerLayout = drawerLayout;
    this.filterButton = filterButton;
    this.filterButtonCount = filterButtonCount;
    this.filterButtonText = filterButtonText;
    this.filterButtons = filterButtons;
    this.filterResult = filterResult;
    this.filterResultSmall = filterResultSmall;
    this.filterResultSmallSeparator = filterResultSmallSeparator;
    this.frontFiltersList = frontFiltersList;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.shortcutButton = shortcutButton;
    this.sortButton = sortButton;
    this.sortSeparator = sortSeparator;
    this.toolbar = toolbar;
    this.toolbarBrand = toolbarBrand;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
