/*
 * Abstract data binding that exposes four views of the item_sale_detail_info layout: a HoloView, a
 * title, an animation view and an image button. bind wraps a view that is already inflated, using
 * the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public abstract class HoloActionBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageButton actionButton;
    public final CheckableLottieAnimationView animationView;
    public final HoloView holoView;
    public final AppCompatTextView titleText;

    public HoloActionBinding(Object _bindingComponent, View _root, HoloView holoView2, AppCompatTextView titleText2, CheckableLottieAnimationView animationView2, AppCompatImageButton actionButton2) {
        // Zero local fields, so the parent tracks no observable objects for this binding.
        super(_bindingComponent, _root, 0);
        this.holoView = holoView2;
        this.titleText = titleText2;
        this.animationView = animationView2;
        this.actionButton = actionButton2;
    }

  public static HoloActionBinding bind(View view) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast here.
    return (HoloActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sale_detail_info);
  }
}
