/*
 * Holds one relay row of MapRelayAdapter and updates its decorations from the header bar's
 * visibility: toggleDetailsVisibility shows icon and divider only while the header is visible, and
 * updateExpandIcon shows expand-less when visible and expand-more otherwise. Both read the current
 * visibility, so they give the right result only after it has been set.
 */
package com.zalvirex.showroom.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.R
import com.quadatro.store.databinding.ItemDeliveryRelayMapBinding

/**
 * ViewHolder for a delivery relay entry.
 */
class RelayMapViewHolder(
    val adapter: MapRelayAdapter,
    binding: ItemDeliveryRelayMapBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val binding = binding

    // Icon and divider follow the visibility of the header bar.
    fun toggleDetailsVisibility() {
        val root = binding.headerBar.root
        // INVISIBLE counts as hidden, just like GONE.
        val visible = root.visibility == View.VISIBLE
        val icon = binding.icon
        val divider = binding.divider

        if (visible) {
            // Icon and divider are nullable in the binding, so a missing view is skipped.
            icon?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        } else {
            icon?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    fun updateExpandIcon() {
        val isExpanded = binding.headerBar.root.visibility == View.VISIBLE
        val favoriteIcon = binding.actionBar.favoriteIcon

        if (isExpanded) {
            favoriteIcon.setImageResource(R.drawable.ic_expand_less_black_24dp)
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_expand_more_black_24dp)
        }
    }
}
