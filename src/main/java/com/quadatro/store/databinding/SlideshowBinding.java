package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** View binding of fragment_slideshow: full-screen pictures with a page indicator and a close button. */
public final class SlideshowBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final RecyclerView recyclerView;
  public final IndefinitePagerIndicator indicator;
  public final MaterialButton buttonClose;

  private SlideshowBinding(FrameLayout rootView, RecyclerView recyclerView, IndefinitePagerIndicator indicator, MaterialButton buttonClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.indicator = indicator;
    this.buttonClose = buttonClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SlideshowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SlideshowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.indicator;
      IndefinitePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      return new SlideshowBinding((FrameLayout) rootView, recyclerView, indicator, buttonClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
