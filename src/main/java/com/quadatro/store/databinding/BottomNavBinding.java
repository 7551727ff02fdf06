/*
 * Binds the bottom navigation layout to typed fields. inflate expands R.layout.bottom_nav and
 * passes the root to bind, which finds the navigation child by id and wraps both views. The
 * layout's root must be a LinearLayout, because bind casts it without checking.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    public BottomNavBinding(LinearLayout rootLayout, BottomNavigationView navigation) {
        this.rootLayout = rootLayout;
        this.navigation = navigation;
    }

    public final LinearLayout rootLayout;
    public final BottomNavigationView navigation;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

  public static BottomNavBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static BottomNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. parent must
    // therefore be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomNavBinding bind(View rootView) {
    int id;
    // Breaking out of the labelled block is the only way to reach the exception below. id stays
    // set, so the message can name the missing view.
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new BottomNavBinding((LinearLayout) rootView, navigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
