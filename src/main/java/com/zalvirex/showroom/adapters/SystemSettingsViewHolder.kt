/*
 * View holder that only keeps the system-settings row binding, which NotificationSettingsAdapter
 * fills in onBindViewHolder.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding

class SystemSettingsViewHolder(val binding: ItemNotificationSystemSettingsBinding) : RecyclerView.ViewHolder(binding.root)
