package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single label view. It has zero observed local fields.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatTextView label;

   static {
      NONE = 0;
   }

   public TextBaseBinding(Object bindingComponent, View root, AppCompatTextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }
}
