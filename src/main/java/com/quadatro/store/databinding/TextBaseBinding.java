/*
 * Abstract binding holding one label view, with static factories that inflate or bind the
 * dialog_product_section_bundle_item_eco_part layout through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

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

  public static TextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_section_bundle_item_eco_part, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextBaseBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static TextBaseBinding bind(View view) {
    // The cast throws ClassCastException if the view's layout produces a different binding type.
    return (TextBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_section_bundle_item_eco_part);
  }
}
