/*
 * Abstract data-binding base for a title block made of a title, a subtitle and a badge view, which
 * a concrete binding supplies after it has mapped its layout.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloTitleBindingBase extends ViewDataBinding {
   public static final int UNSET = 0;
   @NonNull
   public final HoloView holoBadge;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * The component comes last here, and it is passed on with zero observed fields.
    */
   public HoloTitleBindingBase(View root, AppCompatTextView titleText, AppCompatTextView subtitleText, HoloView holoBadge, Object component) {
      super(component, root, 0);
      this.titleText = titleText;
      this.holoBadge = holoBadge;
      this.subtitleText = subtitleText;
   }
}
