package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.Banner;

/**
 * Base binding exposing one Banner view, set once in the constructor.
 */
public abstract class BannerBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final Banner banner;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BannerBinding2(Object obj, View view, Banner banner) {
        super(obj, view, 0);
        this.banner = banner;
    }
}
