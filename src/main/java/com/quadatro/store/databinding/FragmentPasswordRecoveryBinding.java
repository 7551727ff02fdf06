package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadatro.store.R;

/** View binding of fragment_password_recovery: e-mail field and send button. */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ConstraintLayout container;
  public final TextInputEditText email;
  public final MaterialButton send;
  public final CircularProgressIndicator progressBar;
  public final Toolbar toolbar;
  public final OmegaTextInputLayout textInputEmail;
  public final LanguageCardBinding languageCard;

  private FragmentPasswordRecoveryBinding(LinearLayout rootView, ConstraintLayout container, TextInputEditText email, MaterialButton send, CircularProgressIndicator progressBar, Toolbar toolbar, OmegaTextInputLayout textInputEmail, LanguageCardBinding languageCard) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.send = send;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textInputEmail = textInputEmail;
    this.languageCard = languageCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPasswordRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPasswordRecoveryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.textInputEmail;
      OmegaTextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      id = R.id.languageCard;
      View languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }
      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, container, email, send, progressBar, toolbar, textInputEmail, LanguageCardBinding.bind(languageCard));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
