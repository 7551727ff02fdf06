/*
 * View binding that wraps a FrameLayout root and exposes it through getRoot.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public FrameBinding(FrameLayout rootView1) {
        this.rootView = rootView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static FrameBinding bind(View rootView) {
    // A null view fails here with the message rootView; a view of another class fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FrameBinding((FrameLayout) rootView);
  }
}
