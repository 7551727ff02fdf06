/*
 * View binding for a layout with a HoloView inside a ConstraintLayout root; bind looks the
 * HoloView up by id and wraps both views.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cybevel.holo2.exposed.HoloView;

public final class HoloContainerBinding implements ViewBinding {
    public final HoloView holoView;
    public final ConstraintLayout rootLayout;

    public HoloContainerBinding(ConstraintLayout constraintLayout, HoloView holoView) {
        this.rootLayout = constraintLayout;
        this.holoView = holoView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

  /**
   * The root view must itself be a ConstraintLayout, since it is cast without a check.
   */
  public static HoloContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.holoView;
      HoloView holoView = ViewBindings.findChildViewById(rootView, id);
      if (holoView == null) {
        break missingId;
      }

      return new HoloContainerBinding((ConstraintLayout) rootView, holoView);
    }
    // Reached only when the child lookup returns null; the message includes the resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
