/*
 * Holds a ConstraintLayout root and its RecyclerView without data binding, and builds itself from
 * an existing view by looking the list up by id.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView list;

  public RecyclerContainerBinding(ConstraintLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerContainerBinding bind(View rootView) {
    int id;
    // If the list is absent, breaking out of this block skips the return and reaches the throw.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new RecyclerContainerBinding((ConstraintLayout) rootView, list);
    }
    // The message ends with the id's full resource name, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
