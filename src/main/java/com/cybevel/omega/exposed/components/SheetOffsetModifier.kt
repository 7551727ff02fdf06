/*
 * Gives the sheet's offset for an offset modifier: fallbackOffset until the state has anchors,
 * then the state's current offset, rounded to whole pixels.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlin.math.roundToInt

internal class SheetOffsetModifier(
    private val state: ModalBottomSheetState,
    private val fallbackOffset: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = 0,
        y = if (state.anchors.isEmpty()) {
            fallbackOffset.roundToInt()
        } else {
            // For example, an offset of 412.6 becomes 413; x stays 0 and density is not used.
            state.offset.value.roundToInt()
        },
    )
}
