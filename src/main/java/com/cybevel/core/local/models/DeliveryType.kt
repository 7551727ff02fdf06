/*
 * Distinguishes classic and marketplace deliveries, each carrying a lowercase string value.
 */
package com.cybevel.core.local.models

enum class DeliveryType(val type: String) {
    CLASSIC("classic"),
    MARKETPLACE("marketplace")
}
