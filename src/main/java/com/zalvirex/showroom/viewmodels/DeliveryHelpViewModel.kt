/*
 * Exposes delivery help's title and text, and maps its modes, or an empty list, to
 * DeliveryModeViewModel.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryHelp

class DeliveryHelpViewModel(deliveryHelp: DeliveryHelp) {

    val title = deliveryHelp.title
    val text = deliveryHelp.text
    val modes = deliveryHelp.modes?.map(::DeliveryModeViewModel).orEmpty()
}
