/*
 * Holds a card and a HoloView for the item_pager layout and offers inflate helpers. It watches no
 * observable fields and has no variables.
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

import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public abstract class CardHoloBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final HoloView holoView;
    public CardHoloBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull MaterialCardView card, @NonNull HoloView holoView
    ) {
        // Zero local fields means no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.holoView = holoView;
    }

    public static final int bindingId = 0;

  public static CardHoloBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_pager through the default DataBindingComponent. When attachToRoot is true, the
    // new view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardHoloBaseBinding inflate(LayoutInflater inflater) {
    // Null parent and false attach leave the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }
}
