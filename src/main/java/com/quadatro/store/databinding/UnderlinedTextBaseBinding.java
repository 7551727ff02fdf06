/*
 * Abstract binding exposing one underlined text view of the item_button_text_link layout, with
 * static factories that inflate that layout through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedTextBaseBinding extends ViewDataBinding {
   public static final int NONE;
   public final UnderlinedTextView underlinedText;

   static {
      NONE = 0;
   }

   public UnderlinedTextBaseBinding(Object bindingComponent, View root, UnderlinedTextView underlinedText) {
      super(bindingComponent, root, 0);
      this.underlinedText = underlinedText;
   }

  public static UnderlinedTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_button_text_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UnderlinedTextBaseBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }
}
