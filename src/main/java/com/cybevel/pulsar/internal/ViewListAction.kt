/*
 * Applied to a wrapper, this puts a view-list event for that wrapper and its product list into a
 * ViewListTrackAction and hands it to canTrack.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewListAction(
    val list: List<PulsarProduct>,
    val map: Map<String, Any?>
): (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(
            ViewListTrackAction(
                wrapper = wrapper,
                list = list,
                map = map
            )
        )
}
