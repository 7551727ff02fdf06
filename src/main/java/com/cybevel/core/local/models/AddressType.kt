/*
 * Distinguishes delivery and billing addresses, each carrying a lowercase string value.
 */
package com.cybevel.core.local.models

enum class AddressType(val type: String) {
    DELIVERY("delivery"),
    BILLING("billing")
}
