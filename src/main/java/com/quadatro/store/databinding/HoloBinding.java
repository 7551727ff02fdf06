/*
 * Base data binding for a layout holding a single HoloView, which a subclass passes in and which
 * is exposed as holoView.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloBinding extends ViewDataBinding {
    public final HoloView holoView;

    public HoloBinding(Object obj, View view, HoloView holoView2) {
        super(obj, view, 0);
        this.holoView = holoView2;
    }
}
