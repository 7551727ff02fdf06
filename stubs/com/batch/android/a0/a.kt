// Stand-in for a Batch SDK internal dialog owner (Batch SDK not served): a button click only closes the dialog.
package com.batch.android.a0

import android.content.DialogInterface

open class a {
    companion object {
        @JvmStatic
        fun d(owner: a, message: com.batch.android.c0.b, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
