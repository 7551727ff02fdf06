/*
 * Handles taps on notification sub items in two modes chosen by the public constructor used:
 * toggle updates only the tapped sub item's opt-in, while radio opts in the tapped one and opts
 * out every other. Both paths write into the notification item's subitems list, wrap that item in
 * a fresh NotificationItemViewModel on the adapter, refresh the list, then report the setting
 * change and whether any sub item is checked. The two constructors take the same types in a
 * different order, so argument order alone picks the mode.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.LabelRadioSwitchBinding
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel
import com.zalvirex.showroom.viewmodels.NotificationSubItemViewModel

class NotificationSubItemClickListener private constructor(
    private val action: Int,
    private val adapter: NotificationSubItemsAdapter,
    private val holder: NotificationSubItemViewHolder,
    private val binding: LabelRadioSwitchBinding,
    private val viewModel: NotificationSubItemViewModel,
) : View.OnClickListener {

    // Toggle: updates only the clicked sub item
    constructor(
        adapter: NotificationSubItemsAdapter,
        holder: NotificationSubItemViewHolder,
        binding: LabelRadioSwitchBinding,
        viewModel: NotificationSubItemViewModel,
    ) : this(0, adapter, holder, binding, viewModel)

    // Radio: only the clicked sub item stays opted in
    constructor(
        adapter: NotificationSubItemsAdapter,
        holder: NotificationSubItemViewHolder,
        viewModel: NotificationSubItemViewModel,
        binding: LabelRadioSwitchBinding,
    ) : this(1, adapter, holder, binding, viewModel)

    override fun onClick(view: View) {
        when (action) {
            0 ->
                adapter.apply {
                    notificationItemViewModel.also { vm ->
                        val item = vm.notificationItem
                        // Copies the sub item at the holder's position with the toggle's state and
                        // stores it back only if subitems is a MutableList; otherwise the copy is
                        // dropped and the model is rebuilt from the unchanged list.
                        item.subitems?.get(holder.bindingAdapterPosition)
                            ?.copy(optin = binding.toggle.isChecked)
                            ?.let { (item.subitems as? MutableList)?.set(holder.bindingAdapterPosition, it) }
                        notificationItemViewModel = NotificationItemViewModel(item)
                    }
                    notifyItemChanged(holder.bindingAdapterPosition)
                    notifyDataSetChanged()
                    onNotificationSettingChanged(viewModel.typeOptin, binding.toggle.isChecked)
                    onSubItemChecked(
                        itemKey,
                        notificationItemViewModel,
                        NotificationSubItemsAdapter.anySubItemChecked(adapter),
                    )
                }

            else ->
                adapter.apply {
                    // Read once so every index in the loop compares against the same tapped
                    // position.
                    val position = holder.bindingAdapterPosition
                    val item = notificationItemViewModel.notificationItem
                    // Example: with three sub items and a tap at position 1, the list becomes
                    // opted out, opted in, opted out, whatever was set before.
                    notificationItemViewModel.subItems.forEachIndexed { index, subItemViewModel ->
                        (item.subitems as? MutableList)?.set(
                            index,
                            subItemViewModel.notificationSubItem.copy(optin = index == position),
                        )
                    }
                    notificationItemViewModel = NotificationItemViewModel(item)
                    notifyDataSetChanged()
                    onNotificationSettingChanged(viewModel.typeOptin, binding.radioButton.isChecked)
                    onSubItemChecked(
                        itemKey,
                        notificationItemViewModel,
                        NotificationSubItemsAdapter.anySubItemChecked(adapter),
                    )
                }
        }
    }
}
