package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvirex.showroom.viewmodels.ConsentExpirationViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

/**
 * Holds the views of a consent expiration footer. No fields are observed, so views change only
 * when the subclass rebinds after setViewModel.
 */
public abstract class FooterBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public ConsentExpirationViewModel viewModel;
  public final MaterialButton acceptButton;
  public final MaterialButton declineButton;
  public final ConstraintLayout privacy;
  public final MaterialButton privacy0;
  public final AppCompatTextView positiveText;
  public final ConstraintLayout acceptButton0;
  public final AppCompatTextView progressBar;
  public final HoloView loadingView;
  public final UnderlinedTextView negativeText;
  public final CircularProgressIndicator progressIndicator;
  public final MaterialButton actionButton;
  public final AppCompatTextView messageText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameters are positional. Three MaterialButtons and four AppCompatTextViews share types,
   * so the compiler cannot catch swapped arguments; the subclass must pass views in exactly this
   * order.
   */
  public FooterBinding(Object _bindingComponent, View _root,
      MaterialButton acceptButton,
      MaterialButton declineButton,
      ConstraintLayout privacy,
      MaterialButton privacy0,
      AppCompatTextView positiveText,
      ConstraintLayout acceptButton0,
      AppCompatTextView progressBar,
      HoloView loadingView,
      UnderlinedTextView negativeText,
      CircularProgressIndicator progressIndicator,
      MaterialButton actionButton,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.privacy = privacy;
    this.privacy0 = privacy0;
    this.positiveText = positiveText;
    this.acceptButton0 = acceptButton0;
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.negativeText = negativeText;
    this.progressIndicator = progressIndicator;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(ConsentExpirationViewModel viewModel);
}
