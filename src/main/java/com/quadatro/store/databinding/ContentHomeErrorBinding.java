package com.quadatro.store.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;

/** View binding of content_home_error: a pull-to-refresh error screen with a retry button. */
public final class ContentHomeErrorBinding implements ViewBinding {
  public final SwipeRefreshLayout contentHomeError;
  public final MaterialButton homeErrorRetry;

  private ContentHomeErrorBinding(SwipeRefreshLayout contentHomeError, MaterialButton homeErrorRetry) {
    this.contentHomeError = contentHomeError;
    this.homeErrorRetry = homeErrorRetry;
  }

  @Override
  public View getRoot() {
    return contentHomeError;
  }

  public static ContentHomeErrorBinding bind(View rootView) {
    MaterialButton homeErrorRetry = ViewBindings.findChildViewById(rootView, R.id.homeErrorRetry);
    if (homeErrorRetry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.homeErrorRetry)));
    }
    return new ContentHomeErrorBinding((SwipeRefreshLayout) rootView, homeErrorRetry);
  }
}
