/*
 * Abstract binding with a list, title and subtitle text views and a ConstraintLayout, driven by an
 * EarlyBirdsViewModel and a visible flag. Both setters are abstract, so the subclass decides how
 * each value reaches the views.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirex.showroom.viewmodels.EarlyBirdsViewModel;

public abstract class ToggleRowBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean visible;
  public EarlyBirdsViewModel viewModel;
  public final RecyclerView list;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final ConstraintLayout dialog0;

  public ToggleRowBinding(Object _bindingComponent, View _root,
      RecyclerView list,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      ConstraintLayout dialog0) {
    // Zero observable local fields are passed to the base binding.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dialog0 = dialog0;
  }

  public abstract void setViewModel(EarlyBirdsViewModel viewModel);

  public abstract void setVisible(Boolean visible);


}
