package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.holo2.exposed.HoloView;
import com.google.android.material.card.MaterialCardView;
import com.quadatro.store.R;

/** View binding of cms_carousel_image: one picture card of a carousel with its name. */
public final class CmsCarouselImageBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialCardView cardView;
  public final HoloView picture;
  public final AppCompatTextView nameView;

  private CmsCarouselImageBinding(LinearLayout rootView, MaterialCardView cardView, HoloView picture, AppCompatTextView nameView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.picture = picture;
    this.nameView = nameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CmsCarouselImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CmsCarouselImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.picture;
      HoloView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }
      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      return new CmsCarouselImageBinding((LinearLayout) rootView, cardView, picture, nameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
