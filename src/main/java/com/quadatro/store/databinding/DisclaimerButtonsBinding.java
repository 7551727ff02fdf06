package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;

/** View binding of the buttons of dialog_disclaimer. */
public final class DisclaimerButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialButton buttonAccept;
  public final MaterialButton buttonCancel;

  private DisclaimerButtonsBinding(LinearLayout rootView, MaterialButton buttonAccept, MaterialButton buttonCancel) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DisclaimerButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DisclaimerButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAccept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      return new DisclaimerButtonsBinding((LinearLayout) rootView, buttonAccept, buttonCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
