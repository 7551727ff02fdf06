package com.zalvirex.showroom.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract RecyclerView holder that only hands its view to the base; PlaceholderViewHolder extends
 * it.
 */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }
}
