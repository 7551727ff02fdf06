/*
 * Base binding for row_home_filter_item that holds a single label, with inflate helpers.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    /**
     * The component comes last here but first in the call to super.
     */
    public TextLabelBaseBinding(@NonNull View _root, @NonNull androidx.appcompat.widget.AppCompatTextView label,
        @Nullable Object _bindingComponent
    ) {
        // Zero means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public static final int bindingId = 0;

  public static TextLabelBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_filter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextLabelBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
