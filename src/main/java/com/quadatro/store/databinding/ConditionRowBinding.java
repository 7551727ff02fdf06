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
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ConditionRowBinding extends ViewDataBinding {
  public final AppCompatTextView combinable;
  public final AppCompatImageView conditions;
  public final ConstraintLayout header;
  public final AppCompatTextView limit;
  public final AppCompatTextView minNumber;
  public final AppCompatTextView minPrice;
  public final AppCompatTextView noCondition;
  public final AppCompatTextView nonCombinable;
  public final AppCompatTextView price;
  public final MaterialRadioButton radiobutton;
  public final AppCompatTextView title;

  protected ConditionRowBinding(Object bindingComponent, View root, AppCompatTextView combinable, AppCompatImageView conditions, ConstraintLayout header, AppCompatTextView limit, AppCompatTextView minNumber, AppCompatTextView minPrice, AppCompatTextView noCondition, AppCompatTextView nonCombinable, AppCompatTextView price, MaterialRadioButton radiobutton, AppCompatTextView title) {
    super(bindingComponent, root, 0);
    this.combinable = combinable;
    this.conditions = conditions;
    this.header = header;
    this.limit = limit;
    this.minNumber = minNumber;
    this.minPrice = minPrice;
    this.noCondition = noCondition;
    this.nonCombinable = nonCombinable;
    this.price = price;
    this.radiobutton = radiobutton;
    this.title = title;
  }

  public static ConditionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_advantage_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConditionRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
