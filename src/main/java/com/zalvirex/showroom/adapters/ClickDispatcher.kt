/*
 * One click listener that picks its behaviour by kind and casts its four untyped arguments to the
 * types that kind expects. Kind 0 collapses a relay row's header or asks the adapter for more
 * relay info. Kind 1 applies a notification opt-in switch to the item, its sub-items and the
 * adapter. Any other kind forwards a sale slot click to the home feed adapter. The caller must
 * pass the arguments in the order each branch casts them, or onClick throws a ClassCastException.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.ComingSaleItemBindingBase
import com.quadatro.store.databinding.IconRowBinding
import com.quadatro.store.databinding.ListSwitchBinding
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel
import com.zalvirex.showroom.viewmodels.NotificationSubItemViewModel
import com.zalvirex.showroom.viewmodels.SlotContent

class ClickDispatcher(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = first as IconRowBinding
                val holder = second as RelayMapViewHolder
                val adapter = third as MapRelayAdapter
                val option = fourth as DeliveryOptionViewModel
                // A visible header bar means the row is open, so it is hidden and the holder's
                // icon and details are updated; otherwise more info is requested for the option.
                if (b.headerBar.root.visibility == View.VISIBLE) {
                    b.headerBar.root.visibility = View.GONE
                    holder.updateExpandIcon()
                    holder.toggleDetailsVisibility()
                } else {
                    adapter.relayMoreInfo(option)
                }
            }

            1 -> {
                val b = first as ListSwitchBinding
                val item = second as NotificationItemViewModel
                val adapter = third as NotificationItemsAdapter
                val viewHolder = fourth as NotificationItemViewHolder
                getPulsar().tag("OPTIN_CRM_SWITCHED", mapOf("choice" to if (b.switchView.isChecked) "on" else "off") )
                item.notificationItem.copy(
                    optin = b.switchView.isChecked
                ).run {
                    // Stores the copied item back at the holder's current adapter position, so the
                    // section list holds the new opt-in value.
                    adapter.notificationSectionViewModel.items[viewHolder.bindingAdapterPosition] = NotificationItemViewModel(
                        this
                    )
                    adapter.onNotificationSettingChanged(item.typeOptin, b.switchView.isChecked)
                }
                // Switching on opts in only the first sub-item, if there is one. Switching off
                // opts out every sub-item and reports each one to the adapter.
                if (b.switchView.isChecked) {
                    item.subItems.getOrNull(0)?.notificationSubItem?.copy(
                        optin = true
                    )?.also { notificationSubItem ->
                        item.subItems[0] = (NotificationSubItemViewModel(notificationSubItem))
                        adapter.onNotificationSettingChanged(
                            item.subItems[0].typeOptin,
                            notificationSubItem.optin ?: false
                        )
                    }
                } else {
                    item.subItems.forEachIndexed { i, v ->
                        v.notificationSubItem.copy(
                            optin = false
                        ).also { notificationSubItem ->
                            item.subItems[i] = (NotificationSubItemViewModel(notificationSubItem))
                            adapter.onNotificationSettingChanged(
                                item.subItems[i].typeOptin,
                                notificationSubItem.optin ?: false
                            )
                        }
                    }
                }
                // Refreshes the nested sub-item list so the changed switches are redrawn.
                b.secondList.adapter?.notifyDataSetChanged()
            }

            else -> {
                val adapter = first as HomeFeedAdapter
                val item = second as HomeSaleItem
                // The slot may be null and is passed to onSlotClicked as it is.
                val slot = third as SlotContent?
                val stub = fourth as ComingSaleItemBindingBase
                adapter.onSlotClicked(item.slot, slot, stub.picture)
            }
        }
    }
}
