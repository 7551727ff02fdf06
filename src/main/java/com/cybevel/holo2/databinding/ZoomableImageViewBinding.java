/*
 * Binds the zoomable_image_view layout, whose root is itself the PhotoView, so bind only casts the
 * root. The inflate overloads create the layout and pass its root to bind.
 */
package com.cybevel.holo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.cybevel.holo2.R;

public final class ZoomableImageViewBinding implements ViewBinding {
  @NonNull private final PhotoView rootView;

  @NonNull public final PhotoView zoomableImageViewInternal;

  private ZoomableImageViewBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView zoomableImageViewInternal) {
    this.rootView = rootView;
    this.zoomableImageViewInternal = zoomableImageViewInternal;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params. Attaching is done only by the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoomable_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and zoomable view are one object. A root that is not a PhotoView throws
    // ClassCastException here.
    PhotoView zoomableImageViewInternal = (PhotoView) rootView;

    return new ZoomableImageViewBinding((PhotoView) rootView, zoomableImageViewInternal);
  }
}
