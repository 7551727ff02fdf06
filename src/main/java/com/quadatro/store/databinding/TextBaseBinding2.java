/*
 * Base binding for a single-text item, holding that text view. Its inflate helpers build the
 * binding the library maps to R.layout.item_menu_account.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding2 extends ViewDataBinding {
    public final AppCompatTextView text;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public TextBaseBinding2(View root, AppCompatTextView text, Object bindingComponent) {
        // 0 observable local fields, and the constructor takes root first and bindingComponent
        // last.
        super(bindingComponent, root, 0);
        this.text = text;
    }

  public static TextBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its mapped binding, typed to this class
    // through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextBaseBinding2 inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view comes back detached, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }
}
