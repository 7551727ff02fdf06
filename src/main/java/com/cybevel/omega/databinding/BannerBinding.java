/*
 * Binds the banner layout merged into a parent. inflate adds the layout's children directly to the
 * parent and binds the parent. bind then finds the icon and the text by id, in that order, and
 * throws an exception naming the first id it cannot find.
 */
package com.cybevel.omega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybevel.omega.R;

public final class BannerBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final TextView text;

  private BannerBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check rejects a null parent
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to parent because root is non-null.
    inflater.inflate(R.layout.banner, parent);
    // The parent becomes the binding's root since the banner's views were added straight into it.
    return bind(parent);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view, skipping construction.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BannerBinding(rootView, icon, text);
    }
    // For example, if only the text view is absent, id still holds R.id.text and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
