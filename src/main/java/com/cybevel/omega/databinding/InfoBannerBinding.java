/*
 * Binds the info_banner layout merged into a parent. inflate adds the layout's children straight
 * into the parent and binds the parent. bind finds a border view, two text views and an
 * UnderlinedTextView by id, in that order, and throws on the first one missing, naming its id.
 */
package com.cybevel.omega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybevel.omega.R;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class InfoBannerBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final View border;

  @NonNull public final AppCompatTextView text;

  @NonNull public final AppCompatTextView title;

  @NonNull public final UnderlinedTextView underlinedText;

  private InfoBannerBinding(@NonNull View rootView, @NonNull View border,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title,
      @NonNull UnderlinedTextView underlinedText) {
    this.rootView = rootView;
    this.border = border;
    this.text = text;
    this.title = title;
    this.underlinedText = underlinedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not checked at run time, so a null parent is refused here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated children to it.
    inflater.inflate(R.layout.info_banner, parent);
    // The parent serves as root since the banner's views were added directly into it.
    return bind(parent);
  }

  @NonNull
  public static InfoBannerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the missing view. If title were absent, border and
    // text would be found, and id would stay at R.id.title.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underlinedText;
      UnderlinedTextView underlinedText = ViewBindings.findChildViewById(rootView, id);
      if (underlinedText == null) {
        break missingId;
      }

      // Reached only after all four lookups return views, so no field is null.
      return new InfoBannerBinding(rootView, border, text, title, underlinedText);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
