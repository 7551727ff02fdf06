/*
 * Binds the cart_timeline layout merged into a parent: one guideline, two line views, and three
 * icon/text pairs. inflate puts the layout's children directly into the parent and binds the
 * parent. bind checks the nine ids in a fixed order and stops at the first missing one, throwing
 * an exception that names it.
 */
package com.cybevel.omega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybevel.omega.R;

public final class CartTimelineBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final Guideline guideline50;

  @NonNull public final View line1;

  @NonNull public final View line2;

  @NonNull public final AppCompatImageView state1Ico;

  @NonNull public final AppCompatTextView state1Txt;

  @NonNull public final AppCompatImageView state2Ico;

  @NonNull public final AppCompatTextView state2Txt;

  @NonNull public final AppCompatImageView state3Ico;

  @NonNull public final AppCompatTextView state3Txt;

  private CartTimelineBinding(@NonNull View rootView, @NonNull Guideline guideline50,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatImageView state1Ico,
      @NonNull AppCompatTextView state1Txt, @NonNull AppCompatImageView state2Ico,
      @NonNull AppCompatTextView state2Txt, @NonNull AppCompatImageView state3Ico,
      @NonNull AppCompatTextView state3Txt) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.line1 = line1;
    this.line2 = line2;
    this.state1Ico = state1Ico;
    this.state1Txt = state1Txt;
    this.state2Ico = state2Ico;
    this.state2Txt = state2Txt;
    this.state3Ico = state3Ico;
    this.state3Txt = state3Txt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not checked at run time, so a null parent is refused explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent because parent is non-null.
    inflater.inflate(R.layout.cart_timeline, parent);
    // Binding the parent works because the timeline views now sit directly inside it.
    return bind(parent);
  }

  @NonNull
  public static CartTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out, with id left on the missing view. If state2Txt
    // were absent, the first five views would be found, and id would stay at R.id.state2Txt for
    // the message.
    missingId: {
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.state1Ico;
      AppCompatImageView state1Ico = ViewBindings.findChildViewById(rootView, id);
      if (state1Ico == null) {
        break missingId;
      }

      id = R.id.state1Txt;
      AppCompatTextView state1Txt = ViewBindings.findChildViewById(rootView, id);
      if (state1Txt == null) {
        break missingId;
      }

      id = R.id.state2Ico;
      AppCompatImageView state2Ico = ViewBindings.findChildViewById(rootView, id);
      if (state2Ico == null) {
        break missingId;
      }

      id = R.id.state2Txt;
      AppCompatTextView state2Txt = ViewBindings.findChildViewById(rootView, id);
      if (state2Txt == null) {
        break missingId;
      }

      id = R.id.state3Ico;
      AppCompatImageView state3Ico = ViewBindings.findChildViewById(rootView, id);
      if (state3Ico == null) {
        break missingId;
      }

      id = R.id.state3Txt;
      AppCompatTextView state3Txt = ViewBindings.findChildViewById(rootView, id);
      if (state3Txt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null.
      return new CartTimelineBinding(rootView, guideline50, line1, line2, state1Ico, state1Txt,
          state2Ico, state2Txt, state3Ico, state3Txt);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
