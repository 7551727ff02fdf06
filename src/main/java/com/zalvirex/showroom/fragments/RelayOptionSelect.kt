/*
 * Logs the click, then selects the option captured at construction together with the given
 * deliveryNote. The option passed to invoke does not change what gets selected.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class RelayOptionSelect(
    private val fragment: DeliveryFragment,
    private val option: DeliveryOptionViewModel
) : Function2<DeliveryOptionViewModel, Long, Unit> {
    override operator fun invoke(clickedOption: DeliveryOptionViewModel, deliveryNote: Long) {
        getPulsar().log("DeliveryFragment - onItemClickListener")
        val optionVm = option
        fragment.selectDeliveryOption(optionVm, deliveryNote)
    }
}
