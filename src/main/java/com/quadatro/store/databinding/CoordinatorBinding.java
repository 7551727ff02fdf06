/*
 * View binding whose only view is a CoordinatorLayout root; both inflate paths end in bind, which
 * wraps the root after a null check.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public CoordinatorBinding(CoordinatorLayout rootView1) {
        this.rootView = rootView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static CoordinatorBinding inflate(LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CoordinatorBinding((CoordinatorLayout) rootView);
  }
}
