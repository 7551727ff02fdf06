/*
 * Abstract binding exposing a title text view and a content LinearLayout of one layout; it
 * registers no observable fields.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLinearBinding extends ViewDataBinding {
   public static final int NONE;
   public final LinearLayout contentLayout;
   public final AppCompatTextView titleText;

   static {
      NONE = 0;
   }

   /**
    * Arguments come title first, then the content layout.
    */
   public TextLinearBinding(Object bindingComponent, View root, AppCompatTextView titleText, LinearLayout contentLayout) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.contentLayout = contentLayout;
   }
}
