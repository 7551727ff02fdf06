package com.quadatro.store.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cybevel.holo2.exposed.HoloView;

/**
 * View binding holding two HoloView references. getRoot returns rootView, never secondView.
 */
public final class DualHoloViewBinding implements ViewBinding {

    public final HoloView rootView;

    public final HoloView secondView;

    public DualHoloViewBinding(HoloView rootView, HoloView secondView) {
        this.rootView = rootView;
        this.secondView = secondView;
    }

    /**
     * Gets the root view of the inflated view hierarchy.
     *
     * @return The root view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }


    /** The layout is a single HoloView: it is the root and the view the second field names. */
    public static DualHoloViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        HoloView view = (HoloView) rootView;
        return new DualHoloViewBinding(view, view);
    }
}
