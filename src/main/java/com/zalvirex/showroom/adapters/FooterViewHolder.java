package com.zalvirex.showroom.adapters;

import android.view.View;

/**
 * Concrete footer holder that only forwards its view to BaseFooterViewHolder.
 */
public final class FooterViewHolder extends BaseFooterViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
