/*
 * Declares the typed holder for the category parent item: the name text view and its constraint
 * layout, with no observable fields. Unlike the other bindings here, its constructor takes the
 * root view first and the binding component last.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
    public CategoryItemBinding2(View _root, AppCompatTextView categoryName, ConstraintLayout categoryLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.categoryLayout = categoryLayout;
        this.categoryName = categoryName;
    }

    public final ConstraintLayout categoryLayout;
    public final AppCompatTextView categoryName;
    public static final int layoutId = 0;

  public static CategoryItemBinding2 bind(View view) {
    // Wraps an already inflated view through ViewDataBinding.bind using
    // R.layout.item_category_parent. The cast fails if that layout yields a different binding
    // class.
    return (CategoryItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_parent);
  }
}
