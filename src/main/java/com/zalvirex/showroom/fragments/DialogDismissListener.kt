/*
 * Dismisses the clicked dialog for any kind except 0 and 1, which leave the dialog as it is.
 */
package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import com.zalvirex.showroom.extensions.dismissDialogSafely

class DialogDismissListener(
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0, 1 -> {}
            // Kinds 2 to 6 and every other value, negatives included, run the same dismiss call.
            2 -> {
                dialog.dismissDialogSafely()
            }

            3 -> {
                dialog.dismissDialogSafely()
            }

            4 -> {
                dialog.dismissDialogSafely()
            }

            5 -> {
                dialog.dismissDialogSafely()
            }

            6 -> {
                dialog.dismissDialogSafely()
            }

            else -> {
                dialog.dismissDialogSafely()
            }
        }
    }
}
