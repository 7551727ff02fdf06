/*
 * Declares the shared shape of a binding that exposes a RecyclerView and a MaterialButton, and
 * inflates it from the bottom_sheet_authentication_language layout with the default binding
 * component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListButtonBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView recyclerView;

  public final MaterialButton actionButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListButtonBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialButton actionButton) {
    // 0 is the number of observable local fields, so this binding registers none.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public static ListButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding class tied to that layout, typed here as this base
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_authentication_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListButtonBaseBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }
}
