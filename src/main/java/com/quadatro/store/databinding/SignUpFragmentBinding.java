package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadatro.store.R;

/** View binding of fragment_sign_up: e-mail and password sign-up form with its buttons. */
public final class SignUpFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final Toolbar toolbar;
  public final ScrollView container;
  public final ConstraintLayout containerConstraintLayout;
  public final OmegaTextInputLayout textInputEmail;
  public final TextInputEditText email;
  public final OmegaTextInputLayout textInputPassword;
  public final TextInputEditText password;
  public final MaterialButton enter;
  public final MaterialButton facebook;
  public final MaterialButton loginButton;
  public final CircularProgressIndicator progressBar;
  public final LanguageCardBinding languageCard;

  private SignUpFragmentBinding(LinearLayout rootView, Toolbar toolbar, ScrollView container, ConstraintLayout containerConstraintLayout, OmegaTextInputLayout textInputEmail, TextInputEditText email, OmegaTextInputLayout textInputPassword, TextInputEditText password, MaterialButton enter, MaterialButton facebook, MaterialButton loginButton, CircularProgressIndicator progressBar, LanguageCardBinding languageCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.containerConstraintLayout = containerConstraintLayout;
    this.textInputEmail = textInputEmail;
    this.email = email;
    this.textInputPassword = textInputPassword;
    this.password = password;
    this.enter = enter;
    this.facebook = facebook;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.languageCard = languageCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SignUpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignUpFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }
      id = R.id.textInputEmail;
      OmegaTextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.textInputPassword;
      OmegaTextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.enter;
      MaterialButton enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }
      id = R.id.facebook;
      MaterialButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.languageCard;
      View languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }
      return new SignUpFragmentBinding((LinearLayout) rootView, toolbar, container, containerConstraintLayout, textInputEmail, email, textInputPassword, password, enter, facebook, loginButton, progressBar, LanguageCardBinding.bind(languageCard));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
