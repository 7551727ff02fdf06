/*
 * Hides the sheet only after the state confirms the Hidden value, running hide in a coroutine;
 * unlike HideSheetClick, it returns nothing, for plain Unit callbacks.
 */
package com.cybevel.omega.exposed.components

import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if (state.confirmStateChange(ModalBottomSheetValue.Hidden)) {
            scope.launch {
                state.hide()
            }
        }
    }
}
