package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.widget.VerticalSwipeRefreshLayout;

public abstract class ContentProductsBinding extends ViewDataBinding {
  public final RecyclerView earlyBirdsRecyclerView;
  public final Group groupBestSales;
  public final NestedScrollView layoutNoResults;
  public final LinearLayout layoutNoResultsFor;
  public final CircularProgressIndicator loadMoreProgressBar;
  public final MaterialButton newSearch;
  public final AppCompatTextView oups;
  public final RecyclerView recyclerView;
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;
  public final AppCompatTextView textNoResultForQuery;

  protected ContentProductsBinding(Object bindingComponent, View root, RecyclerView earlyBirdsRecyclerView, Group groupBestSales, NestedScrollView layoutNoResults, LinearLayout layoutNoResultsFor, CircularProgressIndicator loadMoreProgressBar, MaterialButton newSearch, AppCompatTextView oups, RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textNoResultForQuery) {
    super(bindingComponent, root, 0);
    this.earlyBirdsRecyclerView = earlyBirdsRecyclerView;
    this.groupBestSales = groupBestSales;
    this.layoutNoResults = layoutNoResults;
    this.layoutNoResultsFor = layoutNoResultsFor;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.newSearch = newSearch;
    this.oups = oups;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoResultForQuery = textNoResultForQuery;
  }
}

