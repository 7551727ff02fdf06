/*
 * Abstract binding exposing a list, an underlined text view and a label of the
 * product_merchant_sale layout, with a static bind that attaches to a view that is already
 * inflated.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedListBinding extends ViewDataBinding {
   public static final int NONE;
   public final RecyclerView recyclerView;
   public final AppCompatTextView labelText;
   public final UnderlinedTextView underlinedText;

   static {
      NONE = 0;
   }

   /**
    * The underlined text comes before the label here, which is the reverse of the field
    * declarations.
    */
   public UnderlinedListBinding(Object bindingComponent, View root, RecyclerView recyclerView, UnderlinedTextView underlinedText, AppCompatTextView labelText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.underlinedText = underlinedText;
      this.labelText = labelText;
   }

  public static UnderlinedListBinding bind(View view) {
    // Uses the default binding component; the cast throws ClassCastException if the view maps to
    // another binding class.
    return (UnderlinedListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_merchant_sale);
  }
}
