package com.cybevel.omega.exposed.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/**
 * State of [com.cybevel.omega.exposed.components.OmegaModalBottomSheetLayout]. The layout sets
 * [anchors] (sheet offset in pixels for each value) once measured; show, hide, expand and
 * halfExpand animate the offset to the anchor and then move [currentValue].
 */
@Stable
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    private val animationSpec: AnimationSpec<Float> = SpringSpec(),
    val isSkipHalfExpanded: Boolean = false,
    val confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true },
) {
    var currentValue by mutableStateOf(initialValue)
        private set

    var anchors by mutableStateOf(emptyMap<Float, ModalBottomSheetValue>())
        internal set

    private val animatable = Animatable(Float.MAX_VALUE)

    val offset: State<Float>
        get() = animatable.asState()

    val isVisible: Boolean
        get() = currentValue != ModalBottomSheetValue.Hidden

    val isHalfExpandedEnabled: Boolean
        get() = anchors.values.contains(ModalBottomSheetValue.HalfExpanded)

    suspend fun show() = animateTo(if (isHalfExpandedEnabled) ModalBottomSheetValue.HalfExpanded else ModalBottomSheetValue.Expanded)

    suspend fun hide() = animateTo(ModalBottomSheetValue.Hidden)

    suspend fun expand() = animateTo(ModalBottomSheetValue.Expanded)

    suspend fun halfExpand() = animateTo(ModalBottomSheetValue.HalfExpanded)

    suspend fun animateTo(target: ModalBottomSheetValue) {
        anchors.entries.firstOrNull { it.value == target }?.let { animatable.animateTo(it.key, animationSpec) }
        currentValue = target
    }

    /**
     * Puts the sheet at the anchor of the current value without animating, as after a layout.
     */
    internal suspend fun snapToCurrent() {
        anchors.entries.firstOrNull { it.value == currentValue }?.let { animatable.snapTo(it.key) }
    }
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SpringSpec(),
    skipHalfExpanded: Boolean = false,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true },
): ModalBottomSheetState = remember {
    ModalBottomSheetState(initialValue, animationSpec, skipHalfExpanded, confirmStateChange)
}
