package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadatro.store.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** View binding of home_header_carousel: an image carousel with its page indicator. */
public final class HomeHeaderCarouselBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final RecyclerView recyclerView;
  public final IndefinitePagerIndicator imagesIndicator;

  private HomeHeaderCarouselBinding(LinearLayout rootView, RecyclerView recyclerView, IndefinitePagerIndicator imagesIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imagesIndicator = imagesIndicator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeHeaderCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeHeaderCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.imagesIndicator;
      IndefinitePagerIndicator imagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagesIndicator == null) {
        break missingId;
      }
      return new HomeHeaderCarouselBinding((LinearLayout) rootView, recyclerView, imagesIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
