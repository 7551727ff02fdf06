/*
 * Abstract binding holding a single TextView as nameView, built from
 * R.layout.item_search_suggest_sale by the inflate methods with the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    public NameTextBinding(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

  public static NameTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest_sale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NameTextBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }
}
