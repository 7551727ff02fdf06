/*
 * Adapts a ModalBottomSheetState to a suspend function of a CoroutineScope that hides the sheet
 * and ignores the scope.
 */
package com.cybevel.omega.exposed.components

import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class HideBottomSheetCoroutine(private val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
