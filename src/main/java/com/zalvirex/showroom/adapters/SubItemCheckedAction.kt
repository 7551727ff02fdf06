/*
 * Handles a checked sub-item. It copies the parent notification item with the new optin value,
 * stores a fresh view model at that parent position in the section's items, and redraws the
 * adapter.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.NotificationItemViewModel

class SubItemCheckedAction(
    private val sectionAdapter: NotificationItemsAdapter,
) : (Int, NotificationItemViewModel, Boolean) -> Unit {

    override fun invoke(parentAdapterPosition: Int, itemViewModel: NotificationItemViewModel, isChecked: Boolean) = itemViewModel.run {
        val updatedNotificationItem = notificationItem.copy(optin = isChecked)
        sectionAdapter.notificationSectionViewModel.items[parentAdapterPosition] =
            NotificationItemViewModel(updatedNotificationItem)
        sectionAdapter.let {
            it.notifyItemChanged(parentAdapterPosition)
            it.notifyDataSetChanged()
        }
    }
}
