package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ProductViewTrackAction(
    val wrapper: Wrapper,
    val product: PulsarProduct,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    /**
     * tracked supplies the data layer, wrapper sends the event; map wins when keys clash.
     */
    override fun invoke(tracked: Wrapper) = wrapper.viewItemList(product, tracked.dataLayer + map)
}
