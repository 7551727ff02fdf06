package com.zalvirex.showroom.adapters

import androidx.core.view.isVisible
import com.quadatro.store.databinding.LabelRadioSwitchBinding
import com.zalvirex.showroom.viewmodels.NotificationSubItemViewModel

/**
 * Shows a sub item as a switch or as a radio button (useSwitch) and sends its clicks to
 * NotificationSubItemClickListener: toggle for the switch, radio for the radio button.
 */
class NotificationSubItemBindAction(
    private val notificationSubItemViewModel: NotificationSubItemViewModel,
    private val notificationSubItemViewHolder: NotificationSubItemViewHolder,
    private val adapter: NotificationSubItemsAdapter,
) : (LabelRadioSwitchBinding) -> Unit {

    override fun invoke(binding: LabelRadioSwitchBinding) {
        binding.label.text = notificationSubItemViewModel.label
        binding.toggle.isVisible = notificationSubItemViewModel.useSwitch
        binding.radioButton.isVisible = !notificationSubItemViewModel.useSwitch
        binding.toggle.isChecked = notificationSubItemViewModel.optedIn
        binding.radioButton.isChecked = notificationSubItemViewModel.optedIn
        binding.toggle.setOnClickListener(
            NotificationSubItemClickListener(adapter, notificationSubItemViewHolder, binding, notificationSubItemViewModel)
        )
        binding.radioButton.setOnClickListener(
            NotificationSubItemClickListener(adapter, notificationSubItemViewHolder, notificationSubItemViewModel, binding)
        )
    }
}
