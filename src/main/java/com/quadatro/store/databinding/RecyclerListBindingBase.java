/*
 * Abstract data-binding base exposing a single recycler view, which a concrete binding supplies;
 * it declares zero observed fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
   public static final int UNSET = 0;
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerListBindingBase(Object component, View root, RecyclerView recyclerView) {
      super(component, root, 0);
      this.recyclerView = recyclerView;
   }
}
