/*
 * Abstract binding for a product suggestion item with name and sale text views and a HoloView
 * thumbnail. inflate builds the item_search_suggest_product layout through the default component
 * and returns its binding.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.holo2.exposed.HoloView;

public abstract class ThumbnailSaleBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Root comes first and the component last here, while the super call needs the component
     * first.
     */
    public ThumbnailSaleBaseBinding(View root, AppCompatTextView nameText, AppCompatTextView saleText, HoloView thumbnail, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.saleText = saleText;
        this.thumbnail = thumbnail;
    }

    public final AppCompatTextView nameText;
    public final AppCompatTextView saleText;
    public final HoloView thumbnail;

  public static ThumbnailSaleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ThumbnailSaleBaseBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }
}
