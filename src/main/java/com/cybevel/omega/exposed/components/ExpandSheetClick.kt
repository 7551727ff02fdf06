/*
 * Semantics expand action for a modal bottom sheet: it asks the state whether moving to Expanded
 * is allowed and, only then, starts the expansion in a coroutine.
 */
package com.cybevel.omega.exposed.components

import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandSheetClick(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (state.confirmStateChange(ModalBottomSheetValue.Expanded)) {
            scope.launch {
                state.expand()
            }
        }
        // Reports true even when the state refused the change, and before the launched expansion
        // finishes.
        return true
    }
}
