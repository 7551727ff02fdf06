/*
 * Supplies AppShapes as the default factory for the app shapes local.
 */
package com.cybevel.omega.exposed.theme

class AppShapesSupplier : () -> OmegaShapes {

    override operator fun invoke() = AppShapes

    companion object {
        val instance = AppShapesSupplier()
    }
}
