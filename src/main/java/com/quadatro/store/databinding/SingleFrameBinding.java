/*
 * View binding whose whole layout is one frame layout, reachable as rootView or through getRoot.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   public SingleFrameBinding(@NonNull FrameLayout rootView) {
      super();
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

  public static SingleFrameBinding bind(View rootView) {
    // A null view fails here with a NullPointerException naming rootView. A non-null view that is
    // not a FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SingleFrameBinding((FrameLayout) rootView);
  }
}
