/*
 * Abstract binding for the item_sale_notification_suggestion layout, holding two Chip views, a
 * label and a ConstraintLayout container. The static inflate methods build it through the
 * data-binding library with the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {

    public final Chip firstChip;
    public final ConstraintLayout container;
    public final Chip secondChip;
    public final AppCompatTextView label;

    public ChipBinding2(Object _bindingComponent, View _root,
            Chip firstChip,
            Chip secondChip, AppCompatTextView label,
            ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.label = label;
        this.container = container;
    }

    public static final int CHIP_VERSION;

    static {
        CHIP_VERSION = 0;
    }

  /**
   * inflateInternal is generic, so its result is returned as ChipBinding2 directly. With
   * attachToRoot true, the inflated layout is added to root at once.
   */
  public static ChipBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sale_notification_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChipBinding2 inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout is inflated on its own and the caller must
    // add the root view itself.
    return inflate(inflater, null, false);
  }
}
