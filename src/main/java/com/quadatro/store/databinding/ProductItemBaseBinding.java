/*
 * Abstract binding exposing a divider view and a product name text view, with a static bind helper
 * for an already-inflated view.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView productName;

    /**
     * Takes the binding component as the last parameter, and passes 0 observed fields to
     * ViewDataBinding.
     */
    public ProductItemBaseBinding(View _root
        , View divider
        , AppCompatTextView productName
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.productName = productName;
    }

  public static ProductItemBaseBinding bind(View view) {
    // The result is cast, so the call throws ClassCastException if the binding made for this
    // layout id is of another type.
    return (ProductItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_section_product_title_block_move_forward);
  }
}
