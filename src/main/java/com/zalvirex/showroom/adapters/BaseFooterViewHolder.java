package com.zalvirex.showroom.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract RecyclerView holder for footers that only hands its view to the base holder.
 */
public abstract class BaseFooterViewHolder extends RecyclerView.ViewHolder {
    public BaseFooterViewHolder(View view) {
        super(view);
    }
}
