/*
 * View binding for the image item layout. inflate creates the layout, optionally adds it to a
 * parent and hands the root to bind. bind finds the AppCompatImageView by id and wraps it with the
 * ConstraintLayout root.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.rootLayout = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

  public static ImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // inflated layout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      return new ImageItemBinding((ConstraintLayout) rootView, appCompatImageView);
    }
    // Thrown when the image view is missing; the message includes that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
