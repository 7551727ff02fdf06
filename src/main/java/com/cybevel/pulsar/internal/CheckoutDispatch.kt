/*
 * Sends a checkout step and its products to one wrapper only when canTrack allows.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.extensions.canTrack

class CheckoutDispatch(
    private val step: Int,
    private val items: List<PulsarProduct>,
    private val extras: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(tracker: Wrapper) {
        tracker.canTrack {
            // Map plus lets extras win: a key present in both keeps the value from extras.
            tracker.checkout(step, items, dataLayer + extras)
        }
    }
}
