/*
 * Abstract data binding that holds a HoloView and its ConstraintLayout, with bind attaching a
 * binding to an existing item_oney view.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class OneyPictoBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final HoloView holoView;
    public final ConstraintLayout layout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public OneyPictoBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, HoloView holoView) {
        super(obj, view, 0);
        this.layout = constraintLayout;
        this.holoView = holoView;
    }

  /**
   * Binds through the default component for item_oney and casts the result, so the view must come
   * from that layout.
   */
  public static OneyPictoBaseBinding bind(View view) {
    return (OneyPictoBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_oney);
  }
}
