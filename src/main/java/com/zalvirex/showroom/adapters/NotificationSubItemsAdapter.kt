/*
 * Lists a notification item's sub items, one LabelRadioSwitchBinding row each; row count and rows
 * come from notificationItemViewModel, which click listeners replace after each change. The
 * callbacks report a single setting change and, keyed by itemKey, the new item model plus whether
 * any sub item is opted in.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.LabelRadioSwitchBinding
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel

class NotificationSubItemsAdapter(
    var notificationItemViewModel: NotificationItemViewModel,
    val onNotificationSettingChanged: (typeOption: String, optin: Boolean) -> Unit,
    val onSubItemChecked: (
        postition: Int,
        notificationItemViewModel: NotificationItemViewModel,
        anyChecked: Boolean,
    ) -> Unit,
    val itemKey: Int,
) : RecyclerView.Adapter<NotificationSubItemViewHolder>() {
    override fun getItemCount() = notificationItemViewModel.subItemCount

    override fun onBindViewHolder(holder: NotificationSubItemViewHolder, position: Int) {
        // Builds the bind action from the sub item at this position, the holder, and the holder's
        // own adapter reference.
        org.slf4j.helpers.c.g(
            holder.binding,
            NotificationSubItemBindAction(
                notificationSubItemViewModel = notificationItemViewModel.subItems[position],
                notificationSubItemViewHolder = holder,
                adapter = holder.adapter,
            ),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSubItemViewHolder {
        return NotificationSubItemViewHolder(
            adapter = this,
            binding =
                LabelRadioSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
        )
    }

    companion object {
        @JvmStatic
        fun anySubItemChecked(adapter: NotificationSubItemsAdapter): Boolean {
            // Starts false, so an empty sub item list yields false; otherwise the result is
            // whether at least one sub item is opted in.
            var anyChecked = false
            adapter.notificationItemViewModel.subItems.takeIf { it.isNotEmpty() }?.run {
                anyChecked = this.any { it.optedIn }
            }
            return anyChecked
        }
    }
}
