/*
 * Declares the binding for a banner section with a divider, a guideline, a HoloView, a title and
 * an underlined link, plus a nullable Boolean visibleFlag. bind attaches it to an already inflated
 * view of the repairability section layout. HoloBannerBindingImpl stores the flag in setVisible
 * and passes it with the divider on the next rebind.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class AbstractHoloBannerBinding extends ViewDataBinding {
    public final View divider;
    public final Guideline guideline;
    public final HoloView holoView;
    public final AppCompatTextView titleView;
    public final UnderlinedTextView underlinedTextView;
    /**
     * Boolean rather than boolean, so null is a possible value and reaches the rebind unchanged.
     */
    public Boolean visibleFlag;

    public abstract void setVisible(Boolean bool);

    public AbstractHoloBannerBinding(Object obj, View view, View view2, Guideline guideline, HoloView holoView, UnderlinedTextView underlinedTextView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.divider = view2;
        this.guideline = guideline;
        this.holoView = holoView;
        this.underlinedTextView = underlinedTextView;
        this.titleView = appCompatTextView;
    }

  public static AbstractHoloBannerBinding bind(View view) {
    return (AbstractHoloBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_section_repairability);
  }
}
