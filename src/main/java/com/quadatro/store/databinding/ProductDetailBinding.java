/*
 * Holds the views of a product detail layout as final fields: quantity buttons, price, stock,
 * delivery, review and size texts, a size list, a tag Flow, a favorite toggle and a share image.
 * It also keeps a mutable MPCartProductViewModel slot. Subclasses implement setViewModel, and this
 * class only stores the references its constructor receives.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView increaseQuantityButton;
    public final AppCompatTextView labelText;
    public final MaterialTextView infoText;
    public final MaterialTextView deliveryText;
    /**
     * A ConstraintLayout Group, which applies visibility to the views it references. It is the
     * first view argument of the constructor.
     */
    public final Group detailsGroup;
    public final MaterialTextView sizeText;
    public final LinearLayout extraInfoLayout;
    public final CheckableLottieAnimationView favorite;
    public final HoloView holoView;
    public final MaterialTextView originalPriceText;
    public final MaterialTextView quantityText;
    public final MaterialTextView priceText;
    public final RecyclerView sizesList;
    /**
     * Twelfth view argument counting from the Group, placed between holoView and deliveryText.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The third AppCompatImageView argument, placed after tagFlow and far from the two quantity
     * buttons, so it is the easiest of the three to pass in the wrong position.
     */
    public final AppCompatImageView shareImage;
    public final MaterialTextView stockText;
    /**
     * A ConstraintLayout Flow helper, which arranges the views it references rather than holding
     * them as children.
     */
    public final Flow tagFlow;
    public final MaterialTextView reviewText;
    public final MaterialTextView titleText;
    public final AppCompatImageView decreaseQuantityButton;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public MPCartProductViewModel viewModel;

    /**
     * Parameter order differs from field order. Nine MaterialTextView and three AppCompatImageView
     * arguments share types, so a swap still compiles but binds the wrong view. For example, the
     * first text view is titleText, the first image is decreaseQuantityButton, the second image is
     * increaseQuantityButton, and favorite is the fifteenth argument.
     */
    public ProductDetailBinding(Object obj, View view, Group group, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, RecyclerView recyclerView, HoloView holoView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView7, MaterialTextView materialTextView8, CheckableLottieAnimationView checkableLottieAnimationView, MaterialTextView materialTextView9, Flow flow, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        // Reserves no observable field slots at this level.
        super(obj, view, 0);
        this.detailsGroup = group;
        this.titleText = materialTextView;
        this.decreaseQuantityButton = appCompatImageView;
        this.increaseQuantityButton = appCompatImageView2;
        this.infoText = materialTextView2;
        this.priceText = materialTextView3;
        this.quantityText = materialTextView4;
        this.originalPriceText = materialTextView5;
        this.sizeText = materialTextView6;
        this.sizesList = recyclerView;
        this.holoView = holoView2;
        this.rootLayout = constraintLayout;
        this.deliveryText = materialTextView7;
        this.stockText = materialTextView8;
        this.favorite = checkableLottieAnimationView;
        this.reviewText = materialTextView9;
        this.tagFlow = flow;
        this.shareImage = appCompatImageView3;
        this.labelText = appCompatTextView;
        this.extraInfoLayout = linearLayout;
    }

    /**
     * Implemented by subclasses; nothing in this class reads the model.
     */
    public abstract void setViewModel(MPCartProductViewModel mPCartProductViewModel);

}
