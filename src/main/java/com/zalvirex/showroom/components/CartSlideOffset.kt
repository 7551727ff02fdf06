/*
 * Ignores the size and always gives a one-pixel diagonal offset as the slide's starting point.
 */
package com.zalvirex.showroom.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object CartSlideOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(1, 1)
    }
}
