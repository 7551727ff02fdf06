/*
 * Abstract holder for the icon image and badge text views of a badge card layout. A subclass
 * constructor passes both views in, and they are kept as final public fields for callers to read.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeCardBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BadgeCardBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, AppCompatTextView badgeText) {
        // Zero local fields means no observable objects are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.badgeText = badgeText;
    }

    public final AppCompatTextView badgeText;
    public final AppCompatImageView iconImage;
}
