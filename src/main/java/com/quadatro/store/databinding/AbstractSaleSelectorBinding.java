/*
 * Declares the binding for one advantage row holding an AdvantageItem, with inflate methods over
 * the chooser-advantage item layout. SaleSelectorBindingImpl stores the item in setViewModel and
 * writes its name into textView when bindings run.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.AdvantageItem;

public abstract class AbstractSaleSelectorBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public AdvantageItem viewModel;

    public abstract void setViewModel(AdvantageItem advantageItem);

    /**
     * The root view comes first and the binding component last, yet the component is forwarded to
     * the base constructor first.
     */
    public AbstractSaleSelectorBinding(View view, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }

  public static AbstractSaleSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mp_chooser_advantage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractSaleSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

}
