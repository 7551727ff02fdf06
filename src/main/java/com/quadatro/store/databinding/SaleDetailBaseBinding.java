package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cybevel.holo2.exposed.HoloView;

public abstract class SaleDetailBaseBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;
  public final HoloView menuCartIcon;
  public final ToggleRowBinding earlyBirds;
  public final ConstraintLayout menuCart;
  public final AppCompatTextView menuCartText;
  public final RecyclerView recyclerView;
  public final CoordinatorLayout rootLayout;
  public final Toolbar toolbar;
  public final HoloView toolbarImage;
  /** The brand picture beside the sale's own: neither sale detail layout here has one, so it stays null. */
  public final HoloView detailPicture = null;

  protected SaleDetailBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, HoloView menuCartIcon, ToggleRowBinding earlyBirds, ConstraintLayout menuCart, AppCompatTextView menuCartText, RecyclerView recyclerView, CoordinatorLayout rootLayout, Toolbar toolbar, HoloView toolbarImage) {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.menuCartIcon = menuCartIcon;
    this.earlyBirds = earlyBirds;
    this.menuCart = menuCart;
    this.menuCartText = menuCartText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }
}

