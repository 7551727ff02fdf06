/*
 * Abstract data binding that exposes a HoloView and a title text view from the
 * product_section_block_move_forward layout; bind wraps an already inflated view of that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloTextBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final HoloView holoView;
    public final AppCompatTextView titleText;

    public HoloTextBinding(Object _bindingComponent, View _root, HoloView holoView2, AppCompatTextView titleText2) {
        // Zero local fields: no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.holoView = holoView2;
        this.titleText = titleText2;
    }

  public static HoloTextBinding bind(View view) {
    return (HoloTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_section_block_move_forward);
  }
}
