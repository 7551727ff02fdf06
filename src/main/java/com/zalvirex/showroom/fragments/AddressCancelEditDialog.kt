/*
 * Callable handler that resets the edited and geo flags, logs an analytics event and shows a
 * confirmation dialog. Confirming calls onBackPressed on the dispatcher. Any way of closing the
 * dialog sets the edited flag back to true.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import com.quadatro.store.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvirex.showroom.tracking.SDKTracker

class AddressCancelEditDialog(
    private val context: Context,
    private val hasBeenEdited: MutableState<Boolean>,
    private val isComingFromGeo: MutableState<Boolean>,
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        // Both flags are cleared before the dialog opens, so the edited flag reads false only
        // while the dialog is on screen.
        hasBeenEdited.value = false
        isComingFromGeo.value = false
        SDKTracker.analyticsTracker("compte client / mes infos personnelles / annulation modification adresse")
        MaterialAlertDialogBuilder(context)
            .setPositiveButton(context.getString(R.string.core_validate)) { _, _ ->
                dispatcher.onBackPressed()
            }
            .setNegativeButton(context.getString(R.string.core_cancel)) { view, _ ->
                view.dismiss()
            }
            .setOnDismissListener {
                // Runs on every dismissal, including the one that follows a button click.
                hasBeenEdited.value = true
            }
            .setMessage(context.getString(R.string.address_edited_cancel))
            .show()
    }
}
