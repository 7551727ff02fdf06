/*
 * Binds one notification setting row to its view model and wires the main switch, a nested list of
 * sub-items and an optional list of buttons. Toggling the switch updates the item, the section's
 * shared switch state, the rows after this one and the settings callback, in that order.
 */
package com.zalvirex.showroom.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.ListSwitchBinding
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel

class NotificationItemBindAction(
    private val notificationItemViewModel: NotificationItemViewModel,
    private val sectionAdapter: NotificationItemsAdapter,
    private val viewHolder: NotificationItemViewHolder,
) : (ListSwitchBinding) -> Unit {

    override fun invoke(itemBinding: ListSwitchBinding) = itemBinding.run {
        setViewModel(notificationItemViewModel)
        switchView.setOnClickListener {
            notificationItemViewModel.onSwitchChanged(switchView.isChecked)
            sectionAdapter.notificationSectionViewModel.isSwitchChecked.set(switchView.isChecked)
            // Redraws rows starting after this holder so they pick up the new section state; at
            // position 0 with 5 items it asks for 4 rows from position 1.
            sectionAdapter.notifyItemRangeChanged(viewHolder.bindingAdapterPosition + 1, sectionAdapter.itemCount - 1)
            sectionAdapter.onNotificationSettingChanged(
                notificationItemViewModel.typeOptin,
                switchView.isChecked,
            )
        }
        secondList.layoutManager = LinearLayoutManager(root.context)
        secondList.adapter = NotificationSubItemsAdapter(
            notificationItemViewModel,
            sectionAdapter.onNotificationSettingChanged,
            sectionAdapter.onSubItemChecked,
            viewHolder.bindingAdapterPosition,
        )
        // The buttons list shows only when the view model has buttons.
        list.isVisible = notificationItemViewModel.hasButtons
        list.layoutManager = LinearLayoutManager(root.context)
        list.adapter = NotificationButtonsAdapter(notificationItemViewModel.buttons)
    }
}
