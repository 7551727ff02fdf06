/*
 * Pairs a label radio switch binding with the sub items adapter, which onBindViewHolder reaches
 * through holder.adapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.LabelRadioSwitchBinding

class NotificationSubItemViewHolder(val adapter: NotificationSubItemsAdapter, val binding: LabelRadioSwitchBinding) : RecyclerView.ViewHolder(binding.root)
