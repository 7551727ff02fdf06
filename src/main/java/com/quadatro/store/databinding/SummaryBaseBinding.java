/*
 * Abstract binding for the delivery summary item that holds four text views and the current
 * MPDeliverySummary2 model. setViewModel is left to subclasses, which store the model and schedule
 * a rebind. inflate creates the item_mp_delivery_summary layout with the default component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.MPDeliverySummary2;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SummaryBaseBinding(Object _bindingComponent, View _root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    /**
     * Written by the subclass setViewModel and read when bindings run; null until a model is set.
     */
    public MPDeliverySummary2 mViewModel;

    public abstract void setViewModel(MPDeliverySummary2 newViewModel);

  public static SummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mp_delivery_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SummaryBaseBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

}
