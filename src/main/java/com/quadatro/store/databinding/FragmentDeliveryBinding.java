package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cybevel.omega.exposed.CartTimeLine;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  public final CartTimeLine cartTimeLine;
  public final LinearLayout deliveryAddresses;
  public final RecyclerView deliveryRecyclerView;
  public final RelayItemBinding firstAddresses;
  public final RelayItemBinding secondAddresses;
  public final AbstractDeliveryPriceBinding deliveryConfirm;
  public final FloatingActionButton map;
  public final CircularProgressIndicator progressBar;
  public final View shadow;
  public final Toolbar toolbar;
  public final TextView toolbarTitle;
  public final MaterialButton validate;

  protected FragmentDeliveryBinding(Object bindingComponent, View root, CartTimeLine cartTimeLine, LinearLayout deliveryAddresses, RecyclerView deliveryRecyclerView, RelayItemBinding firstAddresses, RelayItemBinding secondAddresses, AbstractDeliveryPriceBinding deliveryConfirm, FloatingActionButton map, CircularProgressIndicator progressBar, View shadow, Toolbar toolbar, TextView toolbarTitle, MaterialButton validate) {
    super(bindingComponent, root, 0);
    this.cartTimeLine = cartTimeLine;
    this.deliveryAddresses = deliveryAddresses;
    this.deliveryRecyclerView = deliveryRecyclerView;
    this.firstAddresses = firstAddresses;
    this.secondAddresses = secondAddresses;
    this.deliveryConfirm = deliveryConfirm;
    this.map = map;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.validate = validate;
  }

  public static FragmentDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
