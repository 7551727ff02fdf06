/*
 * Checks that a placeholder layout root contains its two required children, a background view and
 * an image view, and throws with the name of the first one that is missing.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;

public abstract class PlaceholderBinding implements ViewBinding {
   // Throws if the placeholder layout lacks one of its required child views.
   public static void checkRequiredViews(View rootView) {
      // id tracks the view being checked, so the message names the background when it is absent
      // and names the image only when the background exists.
      int id = R.id.placeholderBackground;
      if (ViewBindings.findChildViewById(rootView, R.id.placeholderBackground) != null) {
         id = R.id.placeholderImage;
         if ((AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.placeholderImage) != null) {
            // The cast also throws ClassCastException when the root is not a ConstraintLayout.
            ConstraintLayout placeholderLayout = (ConstraintLayout)rootView;
            return;
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
