/*
 * Applied to a wrapper, this puts an add-to-cart event for that wrapper into an
 * AddToCartTrackAction and hands it to the wrapper's canTrack extension.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class AddToCartAction(
    val product: PulsarProduct,
    val map: Map<String, Any?>
): (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(
            AddToCartTrackAction(
                wrapper = wrapper,
                product = product,
                map = map
            )
        )
}
