package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.holo2.exposed.HoloView;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;

/** View binding of dialog_welcome_pack: header picture with accept and close buttons. */
public final class WelcomePackBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final HoloView image;
  public final MaterialButton buttonAccept;
  public final MaterialButton buttonClose;

  private WelcomePackBinding(LinearLayout rootView, HoloView image, MaterialButton buttonAccept, MaterialButton buttonClose) {
    this.rootView = rootView;
    this.image = image;
    this.buttonAccept = buttonAccept;
    this.buttonClose = buttonClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WelcomePackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomePackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      HoloView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.buttonAccept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      return new WelcomePackBinding((LinearLayout) rootView, image, buttonAccept, buttonClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
