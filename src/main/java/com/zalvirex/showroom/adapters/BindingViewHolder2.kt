/*
 * Holds one section row's view binding with a NotificationSettingsAdapter reference, rooting the
 * RecyclerView row at the binding's root view.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemsSectionBaseBinding

class BindingViewHolder2(
    val adapter: NotificationSettingsAdapter,
    val binding: ItemsSectionBaseBinding) : RecyclerView.ViewHolder(binding.root) {
}
