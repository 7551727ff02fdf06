/*
 * Applied to a wrapper, this builds a ProductViewTrackAction from that wrapper, product and map,
 * and hands it to the wrapper's canTrack extension.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewProductAction(
    val product: PulsarProduct,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(
            ProductViewTrackAction(
                wrapper = wrapper,
                product = product,
                map = map
            )
        )
}
