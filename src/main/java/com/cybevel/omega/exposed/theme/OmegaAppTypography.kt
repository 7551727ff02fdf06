package com.cybevel.omega.exposed.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Material typography and the design system's label styles derived from its body1.
 */
@Stable
class OmegaAppTypography(materialTypography: Typography) {

    var materialTypography by mutableStateOf(materialTypography)
        private set

    val labelMBold: TextStyle
        get() = materialTypography.body1.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)

    val labelXSRegular: TextStyle
        get() = materialTypography.body1.copy(fontSize = 10.sp, fontWeight = FontWeight.Normal)

    fun copy(): OmegaAppTypography = OmegaAppTypography(materialTypography)

    fun update(other: OmegaAppTypography) {
        materialTypography = other.materialTypography
    }
}
