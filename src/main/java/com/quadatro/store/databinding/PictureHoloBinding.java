/*
 * Base for a layout with a background view, a title text, a HoloView picture and a
 * ConstraintLayout root. It also carries a nullable Boolean dark flag that subclasses accept
 * through setDark. The static bind attaches a binding to a view already inflated from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class PictureHoloBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Holds the value last passed to a subclass's setDark; null is allowed.
   */
  public Boolean mDark;

  public final View backgroundView;

  public final AppCompatTextView titleText;

  public final HoloView picture;

  public final ConstraintLayout rootLayout;

  static {
    ZERO = 0;
  }

  public PictureHoloBinding(Object _bindingComponent, View _root,
      View backgroundView, AppCompatTextView titleText, HoloView picture,
      ConstraintLayout rootLayout) {
    // Zero observable fields, so only explicit setDark calls mark the binding dirty.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.picture = picture;
    this.rootLayout = rootLayout;
  }

  public abstract void setDark(Boolean dark);

  public static PictureHoloBinding bind(View view) {
    // The cast throws ClassCastException if the library's binding for this view is of another
    // class.
    return (PictureHoloBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_link_item);
  }

}
