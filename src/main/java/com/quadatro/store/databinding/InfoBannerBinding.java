/*
 * Abstract data binding that holds an InfoBanner and its ConstraintLayout. Unlike the other
 * bindings here, its constructor takes the root view first and the binding component last, then
 * passes them on to ViewDataBinding in the usual order.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.InfoBanner;

public abstract class InfoBannerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final InfoBanner infoBanner;
    public final ConstraintLayout layout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public InfoBannerBinding(View view, ConstraintLayout constraintLayout, InfoBanner infoBanner, Object obj) {
        super(obj, view, 0);
        this.infoBanner = infoBanner;
        this.layout = constraintLayout;
    }
}
