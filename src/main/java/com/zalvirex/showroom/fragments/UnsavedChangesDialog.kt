/*
 * Asks for confirmation before leaving with unsaved edits. Validating goes through
 * DialogActionListener with the back dispatcher, and cancelling goes through
 * DialogDismissListener.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import com.quadatro.store.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UnsavedChangesDialog(
    private val context: Context,
    private val hasBeenEditedState: MutableState<Boolean>,
    private val dispatcher: OnBackPressedDispatcher
) : ()->Unit {

    override fun invoke() {
        // Cleared before the dialog appears, so the edited flag is already false while the user
        // decides.
        hasBeenEditedState.value = false
        MaterialAlertDialogBuilder(context).apply {
            setPositiveButton(
                context.getString(R.string.core_validate),
                DialogActionListener(dispatcher, 0)
            )
            setNegativeButton(
                context.getString(R.string.core_cancel),
                DialogDismissListener(0)
            )
            // Android calls this on every dismissal, including after either button, so
            // HasBeenEditedListener sees each way the dialog closes.
            setOnDismissListener(
                HasBeenEditedListener(hasBeenEditedState, 0)
            )
            setMessage(context.getString(R.string.address_edited_cancel))
        }.show()
    }
}
