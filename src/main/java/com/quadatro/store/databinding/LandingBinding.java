package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cybevel.holo2.exposed.HoloView;
import com.quadatro.store.R;

/** View binding of fragment_landing: picture, title, link to the sales, account buttons and language card. */
public final class LandingBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final HoloView image;
  public final AppCompatTextView title;
  public final LinearLayout goToSalesLayout;
  public final LandingButtonsBinding buttons;
  public final LanguageCardBinding languageCard;
  public final AppCompatButton infoButton;

  private LandingBinding(LinearLayout rootView, HoloView image, AppCompatTextView title, LinearLayout goToSalesLayout, LandingButtonsBinding buttons, LanguageCardBinding languageCard, AppCompatButton infoButton) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.goToSalesLayout = goToSalesLayout;
    this.buttons = buttons;
    this.languageCard = languageCard;
    this.infoButton = infoButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LandingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      HoloView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.goToSalesLayout;
      LinearLayout goToSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToSalesLayout == null) {
        break missingId;
      }
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      id = R.id.languageCard;
      View languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }
      id = R.id.infoButton;
      AppCompatButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }
      return new LandingBinding((LinearLayout) rootView, image, title, goToSalesLayout, LandingButtonsBinding.bind(buttons), LanguageCardBinding.bind(languageCard), infoButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
