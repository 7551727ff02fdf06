/*
 * Abstract data-binding base for a search bar made of a container, an icon and an auto-complete
 * input, all supplied by a concrete binding.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBindingBase extends ViewDataBinding {
   public static final int UNSET = 0;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final AutoCompleteTextView searchInput;

   /**
    * Arguments come in icon, container, input order. Passing 0 to the base declares no observed
    * fields.
    */
   public SearchBarBindingBase(Object component, View root, AppCompatImageView iconView, ConstraintLayout container, AutoCompleteTextView searchInput) {
      super(component, root, 0);
      this.iconView = iconView;
      this.container = container;
      this.searchInput = searchInput;
   }
}
