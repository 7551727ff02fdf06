/*
 * Sends the product list to the captured wrapper's viewList with the tracked wrapper's dataLayer,
 * where map wins on duplicate keys.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewListTrackAction(
    val wrapper: Wrapper,
    val list: List<PulsarProduct>,
    val map: Map<String, Any?>
): (Wrapper) -> Unit {

    override fun invoke(tracked: Wrapper) = wrapper.viewList(list, tracked.dataLayer + map)
}
