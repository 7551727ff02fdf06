/*
 * Draws the search bar as a pill-shaped, outlined, clickable surface. One reference object is
 * shared by the click handler and the inner row, so the view captured while the row is drawn is
 * the one the click passes on.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlin.jvm.internal.Ref

/**
 * This opt-in is needed for the Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class UniversesSearchBarSurface(
    private val modifier: Modifier,
    private val onSearchBarClicked: (View?) -> Unit,
    private val transitionView: Ref.ObjectRef<View?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The caller's modifier comes first and fillMaxWidth second, so any padding from the
        // caller narrows the width the bar fills.
        Surface(
            onClick = UniversesSearchBarClick(onSearchBarClicked, transitionView),
            modifier = modifier.then(androidx.compose.ui.Modifier.fillMaxWidth()),
            shape = CircleShape,
            border = BorderStroke(
                1.dp,
                OmegaAppTheme.colors.borderAccent
            ),
            content = { UniversesSearchBarIconRow(transitionView)() },
        )
    }
}
