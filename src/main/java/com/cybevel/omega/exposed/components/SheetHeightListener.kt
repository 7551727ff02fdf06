/*
 * On each layout callback, stores the node's measured height in pixels into the shared state, so
 * composables reading that state recompose when it changes.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class SheetHeightListener(
    private val heightState: MutableState<Float>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        heightState.value = layoutCoordinates.size.height.toFloat()
    }
}
