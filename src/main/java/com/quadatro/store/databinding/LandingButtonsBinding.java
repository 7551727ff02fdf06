package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;

/** View binding of landing_buttons: the log-in and sign-up buttons of the landing screen. */
public final class LandingButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialButton loginButton;
  public final MaterialButton signupButton;

  private LandingButtonsBinding(LinearLayout rootView, MaterialButton loginButton, MaterialButton signupButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LandingButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LandingButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.signupButton;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }
      return new LandingButtonsBinding((LinearLayout) rootView, loginButton, signupButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
