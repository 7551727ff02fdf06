/*
 * Supplies OmegaDefaultColors as the default factory for the app colours local.
 */
package com.cybevel.omega.exposed.theme

class DefaultColorsSupplier : () -> OmegaAppColors {

    override operator fun invoke() = OmegaDefaultColors

    companion object {
        val instance = DefaultColorsSupplier()
    }
}
