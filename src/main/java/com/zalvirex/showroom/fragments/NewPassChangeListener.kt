/*
 * Text-change handler that calls the error update before forwarding the new text to storage.
 */
package com.zalvirex.showroom.fragments

private class NewPassChangeListener(
    val updateNewPassError: () -> Unit,
    val updateNewPass: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(newText: String) {
        updateNewPassError()
        updateNewPass(newText)
    }
}
