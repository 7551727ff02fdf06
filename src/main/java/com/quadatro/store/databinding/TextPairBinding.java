/*
 * Abstract data binding that exposes two text views for the
 * bottom_sheet_delivery_notification_more layout and is created either by inflating that layout or
 * by binding to an existing view of it.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * firstText and secondText keep the constructor order, and a subclass decides which on-screen
     * view goes into each.
     */
    public TextPairBinding(Object obj, View view, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

  public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_delivery_notification_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextPairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the result of binding through the default component, so the view must belong to this
   * layout for the cast to hold.
   */
  public static TextPairBinding bind(View view) {
    return (TextPairBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_delivery_notification_more);
  }
}
