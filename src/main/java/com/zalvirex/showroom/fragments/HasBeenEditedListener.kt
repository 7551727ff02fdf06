/*
 * Sets the shared edited state to true when a dialog is dismissed. Both branches on stateFlag
 * assign the same value, so the flag does not change the result.
 */
package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import androidx.compose.runtime.MutableState

class HasBeenEditedListener(val hasBeenEdited: MutableState<Boolean>, val stateFlag: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (stateFlag) {
            0 -> {
                hasBeenEdited.value = true
            }
            else -> {
                hasBeenEdited.value = true
            }
        }
    }
}
