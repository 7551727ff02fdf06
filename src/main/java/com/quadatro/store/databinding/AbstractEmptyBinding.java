/*
 * Declares a binding with no views or variables of its own for the sale favorite header layout;
 * the static inflate methods create it from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    /**
     * The int is forwarded unchanged as the base class's count of observed local fields.
     */
    public AbstractEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

  public static AbstractEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sale_favorite_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
