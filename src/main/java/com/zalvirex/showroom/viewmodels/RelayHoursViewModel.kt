package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Relay

/**
 * Opening hours of the relay point [relayId].
 */
class RelayHoursViewModel(val relay: Relay, val relayId: String) {
    val info: String? = relay.info
    val openings = relay.opening.orEmpty()
}
