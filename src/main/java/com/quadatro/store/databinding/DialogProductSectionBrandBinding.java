/*
 * Inflates the brand section dialog layout using plain view binding. It checks that five child
 * views exist and keeps the root, the list and the title. The first missing child stops the
 * lookups and is reported by its resource name.
 */
package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogProductSectionBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  public DialogProductSectionBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated without attaching, so the caller decides where the view goes.
    View rootView = inflater.inflate(R.layout.dialog_product_section_brand, parent, false);
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and a binding is returned only if the
    // end of the block is reached.
    missingId: {
      id = R.id.progressBar;
      // progressBar, stripe and toolbar must exist for inflate to succeed, though only the list
      // and the title are passed to the binding.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stripe;
      View stripe = ViewBindings.findChildViewById(rootView, id);
      if (stripe == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogProductSectionBrandBinding((LinearLayout) rootView, recyclerView, title);
    }
    // This local can share the label's name because labels live in a separate namespace. For
    // example, a missing stripe gives a message ending in id/stripe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
