/*
 * View binding for a layout whose root is itself a linear progress indicator. It pairs that root
 * with a second, primary indicator, and getRoot hands back the root indicator.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DualProgressBarBinding implements ViewBinding {
   @NonNull
   public final LinearProgressIndicator rootView;
   @NonNull
   public final LinearProgressIndicator primaryProgress;

   public DualProgressBarBinding(@NonNull LinearProgressIndicator rootView, @NonNull LinearProgressIndicator primaryProgress) {
      super();
      this.rootView = rootView;
      this.primaryProgress = primaryProgress;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returned as the plain View that the ViewBinding interface requires.
      return this.rootView;
   }
}
