package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    public BottomNavBinding(LinearLayout rootLayout, BottomNavigationView navigation) {
        this.rootLayout = rootLayout;
        this.navigation = navigation;
    }

    public final LinearLayout rootLayout;
    public final BottomNavigationView navigation;

    /**
     * The root is the LinearLayout that wraps the navigation view, so this is the view to attach.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
