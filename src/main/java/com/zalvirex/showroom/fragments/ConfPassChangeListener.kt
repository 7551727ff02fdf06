/*
 * Text-change handler that runs the error callback first, then passes the new text on.
 */
package com.zalvirex.showroom.fragments

private class ConfPassChangeListener(
    val updateConfPassError: () -> Unit,
    val updateConfPass: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(newText: String) {
        updateConfPassError()
        updateConfPass(newText)
    }
}
