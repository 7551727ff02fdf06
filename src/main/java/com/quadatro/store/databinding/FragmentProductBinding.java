package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.holo2.exposed.HoloView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadatro.store.R;

/** View binding of fragment_product: toolbar, loading and retry states over the product content. */
public final class FragmentProductBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final Toolbar toolbar;
  public final HoloView toolbarBrand;
  public final CircularProgressIndicator centerProgressBar;
  public final ProgressBarBinding progressBar;
  public final ProgressRetryBaseBinding retryLayout;

  private FragmentProductBinding(CoordinatorLayout rootView, Toolbar toolbar, HoloView toolbarBrand, CircularProgressIndicator centerProgressBar, ProgressBarBinding progressBar, ProgressRetryBaseBinding retryLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBrand = toolbarBrand;
    this.centerProgressBar = centerProgressBar;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarBrand;
      HoloView toolbarBrand = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrand == null) {
        break missingId;
      }
      id = R.id.centerProgressBar;
      CircularProgressIndicator centerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBar == null) {
        break missingId;
      }
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.retryLayout;
      View retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }
      return new FragmentProductBinding((CoordinatorLayout) rootView, toolbar, toolbarBrand, centerProgressBar, ProgressBarBinding.bind(progressBar), ProgressRetryBaseBinding.bind(retryLayout));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
