/*
 * Binds the groupie_placeholder_item layout, whose root is itself a ViewStub, so the binding holds
 * only that stub. The inflate overloads create the layout and pass its root to bind.
 */
package com.cybevel.omega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybevel.omega.R;

public final class GroupiePlaceholderItemBinding implements ViewBinding {
  @NonNull private final ViewStub rootView;

  private GroupiePlaceholderItemBinding(@NonNull ViewStub rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupiePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent applies no container layout params and leaves the stub detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupiePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. Attaching is left to the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.groupie_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupiePlaceholderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The NonNull annotation is not enforced at run time, so a null root is rejected explicitly.
      throw new NullPointerException("rootView");
    }
    // A root that is not a ViewStub fails this cast with ClassCastException.
    return new GroupiePlaceholderItemBinding((ViewStub) rootView);
  }
}
