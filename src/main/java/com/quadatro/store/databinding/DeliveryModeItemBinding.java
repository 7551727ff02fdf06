/*
 * Abstract binding holder for a delivery mode item row. It holds an icon, a title and a subtitle
 * text view, plus two nullable variables, a relay flag and a delivery mode model, whose setters
 * subclasses implement. The static bind helper attaches a binding to an already inflated view
 * through the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;

public abstract class DeliveryModeItemBinding extends androidx.databinding.ViewDataBinding {

    public DeliveryModeItemBinding(final java.lang.Object bindingComponent, final android.view.View root, final androidx.appcompat.widget.AppCompatImageView icon, final androidx.appcompat.widget.AppCompatTextView titleView, final androidx.appcompat.widget.AppCompatTextView subtitleView) {
        // The count of observable local fields is 0, so variable changes reach subclasses only
        // through the setters.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public static final int defaultFlags = 0;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @Nullable
    public Boolean mRelay;
    @Nullable
    public com.zalvirex.showroom.viewmodels.DeliveryModeViewModel mDeliveryMode;
    public abstract void setRelay(@Nullable Boolean Relay);
    public abstract void setDeliveryMode(@Nullable com.zalvirex.showroom.viewmodels.DeliveryModeViewModel DeliveryMode);

  /**
   * Builds the binding for the item_mp_delivery_mode layout on the given view with the default
   * component and casts it to this type.
   */
  public static DeliveryModeItemBinding bind(View view) {
    return (DeliveryModeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mp_delivery_mode);
  }


}
