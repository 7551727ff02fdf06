/*
 * Declares the shared shape of a binding that exposes a single title text view and inflates it
 * from the item_search_suggest_history layout with the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TitleBaseBinding(View _root, AppCompatTextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public static TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }
}
