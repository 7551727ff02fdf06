/*
 * Sends view-item-photo for product to the captured wrapper, using the tracked wrapper's dataLayer
 * overlaid by map, whose keys replace matching ones.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewItemPhotoTrackAction(
    val wrapper: Wrapper,
    val product: PulsarProduct,
    val map: Map<String, Any?>
): (Wrapper) -> Unit {

    override fun invoke(tracked: Wrapper) = wrapper.viewItemPhoto(product, tracked.dataLayer + map)
}
