package com.zalvirex.showroom.adapters;

import android.view.View;

/**
 * Concrete item holder that only passes its view to BaseItemViewHolder.
 */
public final class PlaceholderViewHolder extends BaseItemViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
