/*
 * Abstract binding base with no views of its own; it forwards the component, the root view and the
 * observable field count to ViewDataBinding.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
   public static final int NONE;

   static {
      NONE = 0;
   }

   public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
