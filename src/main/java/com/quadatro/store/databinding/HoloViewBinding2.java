package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

/**
 * Base binding exposing a single HoloView.
 */
public abstract class HoloViewBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final HoloView holoView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public HoloViewBinding2(Object obj, View view, HoloView holoView) {
        // The 0 is the observable field count, kept equal to LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.holoView = holoView;
    }
}
