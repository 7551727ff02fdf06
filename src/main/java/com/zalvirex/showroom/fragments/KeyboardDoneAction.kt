/*
 * Keyboard action handler that clears focus from the current field and hides the software
 * keyboard.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDoneAction(
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller may be null, in which case only focus is cleared.
        keyboard?.hide()
    }
}
