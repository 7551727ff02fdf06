package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadatro.store.R;

/** View binding of fragment_home: toolbar with search and universe links over the paged home content. */
public final class FragmentHomeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final View appBarBackground;
  public final LinearLayout appBarContent;
  public final ContentHomeErrorBinding contentHomeError;
  public final SkeletonLayoutBinding contentSkeleton;
  public final View header;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final RecyclerView tabs;
  public final Toolbar toolbar;
  public final AppCompatImageView toolbarIcon;
  public final AppCompatImageView toolbarLogo;
  public final AppCompatTextView toolbarTitle;
  public final ToolbarSearchBinding toolbarSearch;
  public final View toolbarShadow;
  public final FrameLayout toolbarShadowLayout;
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(CoordinatorLayout rootView, View appBarBackground, LinearLayout appBarContent,
      ContentHomeErrorBinding contentHomeError, SkeletonLayoutBinding contentSkeleton, View header,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView tabs, Toolbar toolbar, AppCompatImageView toolbarIcon,
      AppCompatImageView toolbarLogo, AppCompatTextView toolbarTitle, ToolbarSearchBinding toolbarSearch, View toolbarShadow, FrameLayout toolbarShadowLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarBackground = appBarBackground;
    this.appBarContent = appBarContent;
    this.contentHomeError = contentHomeError;
    this.contentSkeleton = contentSkeleton;
    this.header = header;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSearch = toolbarSearch;
    this.toolbarShadow = toolbarShadow;
    this.toolbarShadowLayout = toolbarShadowLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBarBackground;
      View appBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (appBarBackground == null) {
        break missingId;
      }
      id = R.id.appBarContent;
      LinearLayout appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }
      id = R.id.contentHomeError;
      View contentHomeError = ViewBindings.findChildViewById(rootView, id);
      if (contentHomeError == null) {
        break missingId;
      }
      id = R.id.contentSkeleton;
      View contentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeleton == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarIcon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }
      id = R.id.toolbarLogo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.toolbarSearch;
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }
      id = R.id.toolbarShadowLayout;
      FrameLayout toolbarShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarBackground, appBarContent,
          ContentHomeErrorBinding.bind(contentHomeError), SkeletonLayoutBinding.bind(contentSkeleton), header,
          swipeRefreshLayout, tabs, toolbar, toolbarIcon, toolbarLogo, toolbarTitle, ToolbarSearchBinding.bind(toolbarSearch), toolbarShadow,
          toolbarShadowLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
