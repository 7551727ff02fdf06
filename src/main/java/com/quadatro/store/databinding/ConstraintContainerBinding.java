/*
 * Wraps a ConstraintLayout as a view binding whose only view is its root, which getRoot returns
 * exactly as the constructor received it.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintContainerBinding implements ViewBinding {
   public final ConstraintLayout root;

   public ConstraintContainerBinding(ConstraintLayout root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
