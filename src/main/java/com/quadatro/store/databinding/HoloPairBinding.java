package com.quadatro.store.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cybevel.holo2.exposed.HoloView;

/**
 * A view binding whose root is itself a HoloView; a second HoloView is held as pictoView.
 */
public final class HoloPairBinding implements ViewBinding {

    public final HoloView rootView;

    public final HoloView pictoView;

    public HoloPairBinding(HoloView rootView1, HoloView pictoView1) {
        this.rootView = rootView1;
        this.pictoView = pictoView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }


    /** The layout is a single HoloView: it is the root and the view the second field names. */
    public static HoloPairBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        HoloView view = (HoloView) rootView;
        return new HoloPairBinding(view, view);
    }
}
