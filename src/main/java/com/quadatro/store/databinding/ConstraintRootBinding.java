/*
 * View binding with a single ConstraintLayout root and no child views; getRoot hands back the
 * layout stored by the constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
   public final ConstraintLayout root;

   public ConstraintRootBinding(ConstraintLayout root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
