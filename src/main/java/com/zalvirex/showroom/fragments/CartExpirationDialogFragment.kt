/*
 * Shows a cancelable alert that the cart is about to expire. The positive button closes the dialog
 * and opens `CartActivityV2`, and the negative button only closes it. The nested `Prepare` class
 * creates the dialog for a Vortex transaction, passes the extras as arguments and resolves at
 * once.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import com.zalvirex.showroom.activity.CartActivityV2
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.quadatro.store.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class CartExpirationDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `requireContext` throws if the fragment is not attached, while the label lookups below
        // tolerate a null context.
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(context?.getString(R.string.popup_cart_expire))
            .setPositiveButton(context?.getString(R.string.cart_my_cart), this::dismissClickListener)
            .setNegativeButton(context?.getString(R.string.core_cancel)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
    }

    /** "My cart" closes the dialog and opens the cart. */
    private fun dismissClickListener(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The cart opens only if the fragment still has a context after dismissal.
        context?.let { startActivity(Intent(it, CartActivityV2::class.java)) }
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()

            vxTransaction.vxResource?.apply {
                resource = CartExpirationDialogFragment().apply { arguments = vxTransaction.vxBundle.extrasValue }
            }

            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
