/*
 * Declares the abstract binding for the consent item row. It holds final references to a
 * RecyclerView, three text views and a switch, plus a settable ConsentItemViewModel, and leaves
 * applying that model to the subclass through setViewModel.
 */
package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadatro.store.R;
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel;

public abstract class AccountListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public ConsentItemViewModel viewModel;
  public final RecyclerView accountList;
  public final AppCompatTextView detailText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView footerText;
  public final SwitchMaterial toggleSwitch;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AccountListBinding(Object _bindingComponent, View _root,
      RecyclerView accountList,
      AppCompatTextView detailText,
      AppCompatTextView titleText,
      AppCompatTextView footerText,
      SwitchMaterial toggleSwitch) {
    // Zero observable local fields are passed, matching LOCAL_FIELD_COUNT, so this base registers
    // no observers of its own.
    super(_bindingComponent, _root, 0);
    this.accountList = accountList;
    this.detailText = detailText;
    this.titleText = titleText;
    this.footerText = footerText;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setViewModel(ConsentItemViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself, as the LayoutInflater contract defines.
   */
  public static AccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consent_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
