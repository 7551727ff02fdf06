/*
 * Abstract binding that stores a CoordinatorLayout, a toolbar and a CustomWebView passed in by a
 * subclass, and observes no fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.widget.CustomWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    @NonNull
    public final CoordinatorLayout layout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomWebView webView;

    public WebViewBaseBinding(Object _bindingComponent, View _root
        , CoordinatorLayout layout
        , Toolbar toolbar
        , CustomWebView webView
    ) {
        // 0 observed local fields, so no observable is registered at this level.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
