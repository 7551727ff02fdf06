/*
 * Abstract binding for a layout with date, order, price and title views, offering inflate and bind
 * entry points for that layout. OrderSummaryBinding fills these fields. inflate and bind return
 * whichever binding class the library maps to the layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedPriceBinding extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatTextView date;

  public final UnderlinedTextView order;

  public final AppCompatTextView price;

  public final AppCompatTextView title;

  static {
    ZERO = 0;
  }

  public UnderlinedPriceBinding(Object _bindingComponent, View _root,
      AppCompatTextView date, UnderlinedTextView order, AppCompatTextView price,
      AppCompatTextView title) {
    // Zero observable fields, so no listeners are kept for this binding.
    super(_bindingComponent, _root, 0);
    this.date = date;
    this.order = order;
    this.price = price;
    this.title = title;
  }

  public static UnderlinedPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_used_advantage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UnderlinedPriceBinding inflate(LayoutInflater inflater) {
    // Returns the item detached; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static UnderlinedPriceBinding bind(View view) {
    // Binds a view already inflated from this layout; a binding of another class makes the cast
    // throw ClassCastException.
    return (UnderlinedPriceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_account_used_advantage);
  }
}
