package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class ViewItemAction(
    val product: PulsarProduct,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    /**
     * map is added last, so its entries override the data layer on duplicate keys.
     */
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack { viewItem(product, dataLayer + map) }
}
