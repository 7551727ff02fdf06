/*
 * Supplies PhoneDimensions as the default factory for the app dimensions local.
 */
package com.cybevel.omega.exposed.theme

class PhoneDimensionsSupplier : () -> OmegaDimensions {

    override operator fun invoke() = PhoneDimensions

    companion object {
        val instance = PhoneDimensionsSupplier()
    }
}
