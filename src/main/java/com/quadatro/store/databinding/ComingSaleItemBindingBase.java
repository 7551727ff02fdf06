package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.OmegaTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComingSaleItemBindingBase extends ViewDataBinding {
  public final HoloView brand;
  public final MaterialCardView cardView;
  public final Group comingSaleGroup;
  public final OmegaTextView info;
  public final TextPairBinding2 noLogoTitle;
  public final HoloView picto1;
  public final HoloView picture;
  public final AppCompatTextView saleDate;
  public final MaterialTextView saleTime;
  public final MaterialButton subscribe;

  protected ComingSaleItemBindingBase(Object bindingComponent, View root, HoloView brand, MaterialCardView cardView, Group comingSaleGroup, OmegaTextView info, TextPairBinding2 noLogoTitle, HoloView picto1, HoloView picture, AppCompatTextView saleDate, MaterialTextView saleTime, MaterialButton subscribe) {
    super(bindingComponent, root, 0);
    this.brand = brand;
    this.cardView = cardView;
    this.comingSaleGroup = comingSaleGroup;
    this.info = info;
    this.noLogoTitle = noLogoTitle;
    this.picto1 = picto1;
    this.picture = picture;
    this.saleDate = saleDate;
    this.saleTime = saleTime;
    this.subscribe = subscribe;
  }
}

