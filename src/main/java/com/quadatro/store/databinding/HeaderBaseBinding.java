/*
 * Base binding for a header row with a divider view and a header text. bind builds it over an
 * existing view tree inflated from R.layout.early_birds_header.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView header;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public HeaderBaseBinding(View root, View divider, AppCompatTextView header, Object bindingComponent) {
        // 0 observable local fields, and unlike most bindings here the constructor takes root
        // before the views and bindingComponent last.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.header = header;
    }

  public static HeaderBaseBinding bind(View view) {
    // The cast assumes the binding the library maps to that layout extends this class.
    return (HeaderBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.early_birds_header);
  }
}
