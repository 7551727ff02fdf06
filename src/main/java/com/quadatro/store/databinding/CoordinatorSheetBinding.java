/*
 * Abstract data binding for a sheet with four text views, a RecyclerView, a button and a
 * CoordinatorLayout, plus two view model variables. The constructor stores the views in final
 * fields. The view model fields start null and are read through the getters, while the abstract
 * setters leave it to subclasses to assign them.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvirex.showroom.viewmodels.CartResultViewModel;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;

public abstract class CoordinatorSheetBinding extends ViewDataBinding {
    /**
     * Not final, so it can be replaced after construction; it stays null until something assigns
     * it.
     */
    public DeliveryOptionViewModel mItemViewModel;
    public CartResultViewModel mListViewModel;
    public final MaterialButton button;
    public final CoordinatorLayout coordinator;
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public CoordinatorSheetBinding(Object obj, View view, AppCompatTextView firstText, AppCompatTextView secondText, RecyclerView recyclerView, AppCompatTextView thirdText, AppCompatTextView fourthText, MaterialButton materialButton, CoordinatorLayout coordinatorLayout) {
        // Passes 0 local fields, so ViewDataBinding tracks no observable fields for this binding.
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.button = materialButton;
        this.coordinator = coordinatorLayout;
    }

    /**
     * Returns the field as stored, which is null until a setter or a direct write assigns it.
     */
    public CartResultViewModel getListViewModel() {
        return mListViewModel;
    }

    public DeliveryOptionViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setListViewModel(CartResultViewModel cartResultViewModel);

    public abstract void setItemViewModel(DeliveryOptionViewModel deliveryOptionViewModel);


}
