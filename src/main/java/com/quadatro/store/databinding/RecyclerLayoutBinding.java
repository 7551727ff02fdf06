/*
 * View binding for a layout whose root is a ConstraintLayout holding a RecyclerView; bind looks up
 * the list by id and wraps both, and getRoot returns the root layout.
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

public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout rootLayout2, RecyclerView recyclerView2) {
        this.rootLayout = rootLayout2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

  public static RecyclerLayoutBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the single throw below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The message carries the full resource name of the id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
