/*
 * Base binding for row_sort_item that holds an icon and a text view, with inflate helpers that use
 * the default DataBindingComponent.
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

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    /**
     * The binding component is the last argument here but the first one given to super.
     */
    public IconTextBaseBinding(@NonNull View _root, @NonNull androidx.appcompat.widget.AppCompatImageView icon,
        @NonNull androidx.appcompat.widget.AppCompatTextView text, @Nullable Object _bindingComponent
    ) {
        // Zero means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
    }

    public static final int bindingId = 0;

  public static IconTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root immediately. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_sort_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IconTextBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
