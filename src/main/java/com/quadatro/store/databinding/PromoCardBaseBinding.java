/*
 * Base binding for a promo card. It holds the card, a picture view, an icon, and the title and
 * subtitle texts, so that subclasses and callers can reach those views by field after a subclass
 * resolves them from the inflated tree.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public abstract class PromoCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final HoloView holoView;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public static final int bindingIndex;

    static {
        bindingIndex = 0;
    }

    public PromoCardBaseBinding(Object bindingComponent, View root, MaterialCardView card, HoloView holoView, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // 0 observable local fields, so nothing in this card is watched for changes at this level.
        super(bindingComponent, root, 0);
        this.card = card;
        this.holoView = holoView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
