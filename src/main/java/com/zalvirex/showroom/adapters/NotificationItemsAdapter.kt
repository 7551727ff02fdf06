/*
 * Lists the items of one notification section in a RecyclerView. Rows are counted and read
 * directly from the section view model's items, so that list must not change without the adapter
 * being notified. Each bind builds a NotificationItemBindAction from the item, the holder's
 * adapter and the holder, then hands it with the binding to a further call. onSubItemChecked is
 * created once per adapter.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationItemBinding
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel
import com.zalvirex.showroom.viewmodels.NotificationSectionViewModel

class NotificationItemsAdapter(
    val notificationSectionViewModel: NotificationSectionViewModel,
    val onNotificationSettingChanged: (String, Boolean) -> Unit
) : RecyclerView.Adapter<NotificationItemViewHolder>() {

    val onSubItemChecked = SubItemCheckedAction(this)

    override fun getItemCount(): Int = notificationSectionViewModel.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        val binding = ItemNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        val item = notificationSectionViewModel.items[position]
        org.slf4j.helpers.c.g(holder.binding, NotificationItemBindAction(item, holder.adapter, holder))
    }
}

class NotificationItemViewHolder(val adapter: NotificationItemsAdapter, val binding: ItemNotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

