/*
 * Abstract binding that exposes seven views of a navigation menu layout as final fields, each set
 * once by the constructor, and registers no observable fields with the base class.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.cybevel.holo2.exposed.HoloView;

public abstract class NavigationMenuBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialButton logoutButton;
   public final FlexboxLayout menusLayout;
   public final HoloView profilePicture;
   public final LinearLayout headerBottom;
   public final Toolbar toolbar;
   public final TextView welcomeTitle;
   public final LinearLayout submenusLayout;

   static {
      NONE = 0;
   }

   /**
    * The parameter order differs from the field order, because submenusLayout comes before
    * headerBottom, so subclasses must pass their arguments in this order.
    */
   public NavigationMenuBinding(Object bindingComponent, View root, MaterialButton logoutButton, FlexboxLayout menusLayout, HoloView profilePicture, LinearLayout submenusLayout, LinearLayout headerBottom, Toolbar toolbar, TextView welcomeTitle) {
      super(bindingComponent, root, 0);
      this.logoutButton = logoutButton;
      this.menusLayout = menusLayout;
      this.profilePicture = profilePicture;
      this.submenusLayout = submenusLayout;
      this.headerBottom = headerBottom;
      this.toolbar = toolbar;
      this.welcomeTitle = welcomeTitle;
   }
}
