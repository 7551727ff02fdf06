/*
 * View holder that only keeps its parent SaleNotificationAdapter and a system-settings row
 * binding; it sets up nothing itself.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding

class SettingsViewHolder(
    val parentAdapter: SaleNotificationAdapter,
    val binding: ItemNotificationSystemSettingsBinding
) : RecyclerView.ViewHolder(binding.root) {
}
