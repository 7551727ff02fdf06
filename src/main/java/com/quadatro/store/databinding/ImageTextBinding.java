/*
 * Abstract base holding an icon view, title and subtitle text views, and a BrandViewModel field;
 * setViewModel is left to subclasses.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.BrandViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;


    public BrandViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come as root, icon, title, subtitle, component; the title is the third argument
     * although the subtitle field is declared first.
     */
    public ImageTextBinding(View _root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(BrandViewModel brandViewModel);

}
