/*
 * Text-change handler: the error callback runs first, then the new text goes to the update
 * callback.
 */
package com.zalvirex.showroom.fragments

private class OldPassChangeListener(
    val updateOldPassError: () -> Unit,
    val updateOldPass: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(newText: String) {
        updateOldPassError()
        updateOldPass(newText)
    }
}
