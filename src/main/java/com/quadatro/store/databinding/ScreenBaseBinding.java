/*
 * Abstract binding for a screen made of a CoordinatorLayout, a toolbar with left and right icon
 * and text pairs, a logo, an image and a title, plus a WebView and a progress indicator. It only
 * stores the eleven view references given to its constructor and observes no fields.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybevel.holo2.exposed.HoloView;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    @NonNull
    public final CoordinatorLayout layout;
    @NonNull
    public final HoloView leftPicto;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final HoloView rightPicto;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final HoloView toolbarLogo;
    @NonNull
    public final AppCompatImageView toolbarImage;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final WebView webView;

    /**
     * Each argument is stored in the field of the same name, so callers must follow this order;
     * three HoloView and three AppCompatTextView parameters share a type, and swapping two of them
     * still compiles.
     */
    public ScreenBaseBinding(Object _bindingComponent, View _root
        , CoordinatorLayout layout
        , HoloView leftPicto
        , AppCompatTextView leftText
        , CircularProgressIndicator progressBar
        , HoloView rightPicto
        , AppCompatTextView rightText
        , Toolbar toolbar
        , HoloView toolbarLogo
        , AppCompatImageView toolbarImage
        , AppCompatTextView toolbarTitle
        , WebView webView
    ) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.leftPicto = leftPicto;
        this.leftText = leftText;
        this.progressBar = progressBar;
        this.rightPicto = rightPicto;
        this.rightText = rightText;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.toolbarImage = toolbarImage;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }
}
