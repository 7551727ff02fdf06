/*
 * Stores the views of a price row as final fields: an underlined title, current and old price
 * texts, a divider and a HoloView. It also keeps a soldOut value that subclasses set.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedPriceBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public final View divider;
    public final HoloView holoView;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView priceText;
    public final UnderlinedTextView underlinedTitle;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean soldOut;

    /**
     * Both AppCompatTextView parameters share a type. The first becomes priceText and the last
     * becomes oldPriceText.
     */
    public UnderlinedPriceBinding2(Object obj, View view, UnderlinedTextView underlinedTextView, AppCompatTextView appCompatTextView, View view2, HoloView holoView2, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.underlinedTitle = underlinedTextView;
        this.priceText = appCompatTextView;
        this.divider = view2;
        this.holoView = holoView2;
        this.oldPriceText = appCompatTextView2;
    }

    public abstract void setSoldOut(Boolean bool);

}
