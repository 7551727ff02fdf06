/*
 * Abstract binding for the activity_consents_disclaimer layout, paired with a
 * ConsentExpirationViewModel. It exposes final references to four material buttons, content and
 * error layouts, text views, an image, a progress indicator and an underlined policy link. The
 * model lives in a protected field that getViewModel reads, while setViewModel is abstract, so the
 * concrete subclass decides which views react to it. The two inflate overloads create the binding
 * from that layout, the shorter one with no parent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.viewmodels.ConsentExpirationViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class FooterBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  /**
   * Protected, so subclasses write it in setViewModel and outside code reads it only through
   * getViewModel.
   */
  protected ConsentExpirationViewModel viewModel;
  public final MaterialButton acceptButton;
  public final MaterialButton closeButton;
  public final ConstraintLayout contentLayout;
  public final MaterialButton configButton;
  public final AppCompatTextView descriptionView;
  public final ConstraintLayout errorLayout;
  public final AppCompatTextView errorText;
  public final HoloView image;
  public final UnderlinedTextView privacyPolicyButton;
  public final CircularProgressIndicator loadingView;
  public final MaterialButton actionButton;
  public final AppCompatTextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FooterBinding(Object _bindingComponent, View _root,
      MaterialButton acceptButton,
      MaterialButton closeButton,
      ConstraintLayout contentLayout,
      MaterialButton configButton,
      AppCompatTextView descriptionView,
      ConstraintLayout errorLayout,
      AppCompatTextView errorText,
      HoloView image,
      UnderlinedTextView privacyPolicyButton,
      CircularProgressIndicator loadingView,
      MaterialButton actionButton,
      AppCompatTextView titleView) {
    // No observable local fields are tracked by this base.
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.configButton = configButton;
    this.descriptionView = descriptionView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.image = image;
    this.privacyPolicyButton = privacyPolicyButton;
    this.loadingView = loadingView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  /**
   * Returns null unless a model has been stored in the field.
   */
  public ConsentExpirationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ConsentExpirationViewModel viewModel);

  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_consents_disclaimer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FooterBinding inflate(LayoutInflater inflater) {
    // The result has no parent, so the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

}
