/*
 * Abstract data binding that exposes one HoloView and inflates the pdf_page_item layout into a
 * binding through two inflate overloads.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloViewBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final HoloView holoView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public HoloViewBinding2(Object obj, View view, HoloView holoView) {
        super(obj, view, 0);
        this.holoView = holoView;
    }

  /**
   * inflateInternal inflates the layout and returns its binding through the default component; the
   * generic return type supplies the cast to this class.
   */
  public static HoloViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pdf_page_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root view.
   */
  public static HoloViewBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
