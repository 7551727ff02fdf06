/*
 * Adds the accessibility actions of a modal bottom sheet, and only while the sheet is visible;
 * each call creates new action objects that share the same state and scope.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope

internal class SheetSemanticsConfig(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        if (state.isVisible) {
            // Dismiss is offered in every visible state.
            semantics.dismiss(action = HideSheetClick(state, scope))
            // A half-expanded sheet gets expand; otherwise, if half expansion is enabled, the
            // sheet gets collapse, so at most two actions are added.
            if (state.currentValue == ModalBottomSheetValue.HalfExpanded) {
                semantics.expand(action = ExpandSheetClick(state, scope))
            } else if (state.isHalfExpandedEnabled) {
                semantics.collapse(action = HalfExpandSheetClick(state, scope))
            }
        }
    }
}
