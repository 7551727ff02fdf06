package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.holo2.exposed.HoloView;
import com.quadatro.store.R;

/** View binding of the content part of dialog_disclaimer: icon, fallback picture and text. */
public final class DisclaimerContentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout content;
  public final HoloView image;
  public final AppCompatImageView defaultImage;
  public final AppCompatTextView text;
  /** Present only in layouts that wrap the text in an inner block, otherwise null. */
  public final View innerContent;

  private DisclaimerContentBinding(LinearLayout rootView, LinearLayout content, HoloView image, AppCompatImageView defaultImage, AppCompatTextView text, View innerContent) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.content = content;
    this.image = image;
    this.defaultImage = defaultImage;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DisclaimerContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DisclaimerContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.image;
      HoloView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.defaultImage;
      AppCompatImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new DisclaimerContentBinding((LinearLayout) rootView, content, image, defaultImage, text, ViewBindings.findChildViewById(rootView, R.id.innerContent));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
