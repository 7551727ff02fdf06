/*
 * Base binding for dialog_product_section_brand_item. It keeps a label, a value and a HoloView
 * picto, plus a brand view model for subclasses to bind, and bind attaches to a view already
 * inflated from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HoloViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final com.cybevel.holo2.exposed.HoloView uiPicto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;
    public com.zalvirex.showroom.viewmodels.BrandViewModel mViewModel;
    /**
     * The argument order differs from the fields: value comes before uiPicto, and the binding
     * component comes last here but is passed first to super.
     */
    public HoloViewBaseBinding(@NonNull View _root, @NonNull androidx.appcompat.widget.AppCompatTextView label,
        @NonNull androidx.appcompat.widget.AppCompatTextView value, @NonNull com.cybevel.holo2.exposed.HoloView uiPicto,
        @Nullable Object _bindingComponent
    ) {
        // Zero local fields means the brand view model is not observed for changes.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.uiPicto = uiPicto;
        this.value = value;
    }
    public abstract void setViewModel(@Nullable com.zalvirex.showroom.viewmodels.BrandViewModel viewModel);

    public static final int bindingId = 0;

  public static HoloViewBaseBinding bind(View view) {
    // The mapped binding is cast, so the layout must map to a subclass of this type.
    return (HoloViewBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_section_brand_item);
  }

}
