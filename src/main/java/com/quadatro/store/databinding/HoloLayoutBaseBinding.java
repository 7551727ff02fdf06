/*
 * Abstract binding for a layout with a root constraint layout and a HoloView, holding both as
 * final public fields. The static bind attaches a binding to an already inflated view through the
 * default binding component.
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

public abstract class HoloLayoutBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public HoloLayoutBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, HoloView holoView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.holoView = holoView;
    }

    public final HoloView holoView;
    public final ConstraintLayout rootLayout;

  public static HoloLayoutBaseBinding bind(View view) {
    // Passes the content_warranty layout id so the library looks up the concrete binding for that
    // layout; the result is cast to this base type.
    return (HoloLayoutBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_warranty);
  }
}
