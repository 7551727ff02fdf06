/*
 * Binds the holo_view layout merged into a caller's parent. inflate adds the layout's views
 * straight into the parent and binds the parent itself. bind looks up one image view and two stubs
 * by id, in a fixed order. The first missing id stops the search and raises an exception naming
 * that id.
 */
package com.cybevel.holo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybevel.holo2.R;

public final class HoloViewBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView imageViewInternal;

  @NonNull public final ViewStub videoViewInternalStub;

  @NonNull public final ViewStub zoomableImageViewInternalStub;

  private HoloViewBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView imageViewInternal,
      @NonNull ViewStub videoViewInternalStub,
      @NonNull ViewStub zoomableImageViewInternalStub) {
    this.rootView = rootView;
    this.imageViewInternal = imageViewInternal;
    this.videoViewInternalStub = videoViewInternalStub;
    this.zoomableImageViewInternalStub = zoomableImageViewInternalStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoloViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so
    // nothing is returned to keep.
    inflater.inflate(R.layout.holo_view, parent);
    // The binding's root is the parent itself, because the layout's views now live directly inside
    // it.
    return bind(parent);
  }

  @NonNull
  public static HoloViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // construction is skipped and the error path below reports it.
    missingId:
    {
      id = R.id.imageViewInternal;
      AppCompatImageView imageViewInternal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInternal == null) {
        break missingId;
      }

      id = R.id.videoViewInternalStub;
      ViewStub videoViewInternalStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewInternalStub == null) {
        break missingId;
      }

      id = R.id.zoomableImageViewInternalStub;
      ViewStub zoomableImageViewInternalStub = ViewBindings.findChildViewById(rootView, id);
      if (zoomableImageViewInternalStub == null) {
        break missingId;
      }

      return new HoloViewBinding(rootView, imageViewInternal, videoViewInternalStub,
          zoomableImageViewInternalStub);
    }
    // Turns the failing id into its resource name for the message, for example a missing stub
    // makes the message end with its videoViewInternalStub name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
