/*
 * Plain view binding that holds a FrameLayout root, built either directly or through bind.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameRootBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /**
   * Rejects a null view with a NullPointerException naming rootView. A view that is not a
   * FrameLayout fails the cast with ClassCastException.
   */
  public static FrameRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FrameRootBinding((FrameLayout) rootView);
  }
}
