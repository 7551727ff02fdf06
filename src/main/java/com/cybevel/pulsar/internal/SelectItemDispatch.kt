/*
 * Reports a selected product to one wrapper, only when canTrack allows, sending dataLayer merged
 * with extras, which win on shared keys.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.PulsarProduct

class SelectItemDispatch(
    private val product: PulsarProduct,
    private val extras: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(tracker: Wrapper) {
        tracker.canTrack {
            tracker.selectItem(product, dataLayer + extras)
        }
    }
}
