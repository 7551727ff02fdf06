/*
 * Applied to a wrapper, this puts a view-item-photo event for that wrapper into a
 * ViewItemPhotoTrackAction and hands it to the wrapper's canTrack extension.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewItemPhotoAction(
    val product: PulsarProduct,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(
            ViewItemPhotoTrackAction(
                wrapper = wrapper,
                product = product,
                map = map
            )
        )
}
