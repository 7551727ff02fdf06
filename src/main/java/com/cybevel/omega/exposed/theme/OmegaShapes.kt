/*
 * Pairs a button Shape with a Material Shapes set for theming.
 */
package com.cybevel.omega.exposed.theme

import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Shape

class OmegaShapes (
    val buttonShapes: Shape,
    val materialShapes : Shapes

)
