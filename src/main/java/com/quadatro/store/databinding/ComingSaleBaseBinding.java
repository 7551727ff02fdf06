/*
 * Base holder for a card's views: a card, a group, two HoloView fields, a date text, a subscribe
 * button and a nested binding. All of them are final and set once by the constructor.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cybevel.holo2.exposed.HoloView;

public abstract class ComingSaleBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView cardView;
    public final Group comingSaleGroup;
    /**
     * Unlike the other fields this is a nested binding rather than a view, and a subclass may pass
     * null for it when that part is absent.
     */
    public final TextPairBinding2 noLogo;
    public final HoloView picto1;
    public final HoloView picture;
    public final AppCompatTextView saleDate;
    public final MaterialButton subscribe;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ComingSaleBaseBinding(Object bindingComponent, View root
        , MaterialCardView cardView, Group comingSaleGroup, TextPairBinding2 noLogo
        , HoloView picto1, HoloView picture, AppCompatTextView saleDate
        , MaterialButton subscribe) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.comingSaleGroup = comingSaleGroup;
        this.noLogo = noLogo;
        this.picto1 = picto1;
        this.picture = picture;
        this.saleDate = saleDate;
        this.subscribe = subscribe;
    }
}
