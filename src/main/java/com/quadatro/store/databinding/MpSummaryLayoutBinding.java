/*
 * Declares the abstract binding for the delivery summary bottom sheet. It holds the sheet's texts,
 * list, validate button and root layout, and inflates that layout through the default component.
 * MpSummaryFragmentBinding extends it and forwards its constructor arguments unchanged.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MpSummaryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliverySumText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView summaryList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalPriceText;
    @NonNull
    public final com.google.android.material.button.MaterialButton validateButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public MpSummaryLayoutBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatTextView deliverySumText
            , androidx.recyclerview.widget.RecyclerView summaryList
            , androidx.appcompat.widget.AppCompatTextView totalPriceText
            , com.google.android.material.button.MaterialButton validateButton
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            ) {
        // A local field count of 0 means no observable fields are watched at this level.
        super(_bindingComponent, _root, 0);
        this.deliverySumText = deliverySumText;
        this.summaryList = summaryList;
        this.totalPriceText = totalPriceText;
        this.validateButton = validateButton;
        this.rootLayout = rootLayout;
    }

  public static MpSummaryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding class registered for bottom_sheet_mp_delivery_summary, cast to this base
    // type. If that class does not extend this type, the cast throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_mp_delivery_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MpSummaryLayoutBinding inflate(LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }
}
