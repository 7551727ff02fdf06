package com.cybevel.omega.exposed.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import com.cybevel.omega.exposed.material.rememberModalBottomSheetState
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * content under a scrim and a bottom sheet driven by [sheetState]. The sheet sits below the screen
 * when hidden, at half height when half expanded (only for sheets taller than half the screen,
 * unless skipped), and fully shown when expanded. A tap on the scrim hides it.
 */
@OmegaComposableApi
@Composable
fun OmegaModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    sheetElevation: Dp = 16.dp,
    sheetBackgroundColor: Color = OmegaAppTheme.colors.backgroundLvl1,
    scrimColor: Color = Color.Black.copy(alpha = 0.32f),
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier.fillMaxSize()) {
        val fullHeight = with(LocalDensity.current) { maxHeight.toPx() }
        val sheetHeight = remember { mutableStateOf(0f) }
        content()
        if (sheetState.isVisible) {
            Canvas(
                Modifier
                    .fillMaxSize()
                    .clickable(onClick = HideSheetAction(sheetState, scope))
            ) { drawRect(scrimColor) }
        }
        LaunchedEffect(fullHeight, sheetHeight.value) {
            val height = sheetHeight.value
            sheetState.anchors = buildMap {
                put(fullHeight, ModalBottomSheetValue.Hidden)
                if (!sheetState.isSkipHalfExpanded && height > fullHeight / 2) put(fullHeight / 2, ModalBottomSheetValue.HalfExpanded)
                if (height > 0f) put(maxOf(fullHeight - height, 0f), ModalBottomSheetValue.Expanded)
            }
            sheetState.snapToCurrent()
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset(SheetOffsetModifier(sheetState, fullHeight))
                .onGloballyPositioned(SheetHeightListener(sheetHeight))
                .semantics(properties = SheetSemanticsConfig(sheetState, scope)),
            shape = sheetShape,
            elevation = sheetElevation,
            color = sheetBackgroundColor,
        ) {
            SheetLayoutContent(sheetContent)()
        }
    }
}
