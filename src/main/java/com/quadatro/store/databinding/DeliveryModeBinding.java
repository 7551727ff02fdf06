/*
 * Abstract binding for a delivery mode row that holds icon, title and subtitle views plus two
 * inputs, a view model and a Boolean relay flag. DeliveryOptionBinding implements both setters and
 * turns these inputs into texts and an icon. The constructor registers zero observable fields with
 * the base class.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel;

public abstract class DeliveryModeBinding extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatImageView icon;
   public final AppCompatTextView subtitle;
   public final AppCompatTextView title;
   public DeliveryModeViewModel viewModel;
   public Boolean relay;

   static {
      NONE = 0;
   }

   public DeliveryModeBinding(View root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }

   public abstract void setRelay(Boolean relay);

   public abstract void setViewModel(DeliveryModeViewModel viewModel);


}
