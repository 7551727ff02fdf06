package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.cybevel.holo2.exposed.HoloView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractProductCardBinding extends ViewDataBinding {
  public final AppCompatImageView delete;
  public final AppCompatTextView endDate;
  public final MaterialButton enter;
  public final AppCompatTextView name;
  public final AppCompatImageView notificationIcon;
  public final ConstraintLayout notificationLayout;
  public final AppCompatTextView notificationText;
  public final View overlay;
  public final HoloView picture;

  protected AbstractProductCardBinding(Object bindingComponent, View root, AppCompatImageView delete, AppCompatTextView endDate, MaterialButton enter, AppCompatTextView name, AppCompatImageView notificationIcon, ConstraintLayout notificationLayout, AppCompatTextView notificationText, View overlay, HoloView picture) {
    super(bindingComponent, root, 0);
    this.delete = delete;
    this.endDate = endDate;
    this.enter = enter;
    this.name = name;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationText = notificationText;
    this.overlay = overlay;
    this.picture = picture;
  }

  public static AbstractProductCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sale_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractProductCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
