/*
 * Abstract data-binding holder for one Banner view and a SlotWaps view model. Subclasses must
 * implement setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.SlotWaps;
import com.cybevel.omega.exposed.Banner;

public abstract class BannerBinding5 extends ViewDataBinding {

    public SlotWaps mViewModel;
    public final Banner banner;

    public BannerBinding5(Object _bindingComponent, View _root, Banner banner) {
        // Zero is the local field count, so this base observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
    }

    public abstract void setViewModel(SlotWaps viewModel);

    public SlotWaps getViewModel() {
        return mViewModel;
    }

    public static final int BANNER_VERSION;

    static {
        BANNER_VERSION = 0;
    }

}
