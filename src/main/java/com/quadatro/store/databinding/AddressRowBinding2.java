package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvirex.showroom.viewmodels.AddressViewModel;

public abstract class AddressRowBinding2 extends ViewDataBinding {
  public final MaterialCardView cardView;
  public final MaterialButton button;
  public final AppCompatTextView postalDescText;
  public final AppCompatTextView fullNameText;
  public final AppCompatTextView countryNameText;
  public final AppCompatImageView leadingIcon;
  public final AppCompatTextView rowAddressDefaultShipping;
  public final AppCompatImageView trailingIcon;
  public final AppCompatTextView rowAddressBillingActive;
  public final AppCompatTextView rowAddressDefaultBilling;
  public final AppCompatTextView rowAddressTitle;

  protected AddressViewModel viewModel;

  protected AddressRowBinding2(Object bindingComponent, View root, MaterialCardView cardView, MaterialButton button, AppCompatTextView postalDescText, AppCompatTextView fullNameText, AppCompatTextView countryNameText, AppCompatImageView leadingIcon, AppCompatTextView rowAddressDefaultShipping, AppCompatImageView trailingIcon, AppCompatTextView rowAddressBillingActive, AppCompatTextView rowAddressDefaultBilling, AppCompatTextView rowAddressTitle) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.button = button;
    this.postalDescText = postalDescText;
    this.fullNameText = fullNameText;
    this.countryNameText = countryNameText;
    this.leadingIcon = leadingIcon;
    this.rowAddressDefaultShipping = rowAddressDefaultShipping;
    this.trailingIcon = trailingIcon;
    this.rowAddressBillingActive = rowAddressBillingActive;
    this.rowAddressDefaultBilling = rowAddressDefaultBilling;
    this.rowAddressTitle = rowAddressTitle;
  }

  public abstract void setViewModel(AddressViewModel viewModel);

  public AddressViewModel getViewModel() {
    return viewModel;
  }
}
