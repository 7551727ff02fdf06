/*
 * Handles a dialog button press by its kind: kinds 0 and 1 press back on the target's dispatcher,
 * and any other kind dismisses the dialog and then, if the cart expiration fragment still has a
 * context, launches a transaction to the cart route from that context.
 */
package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import androidx.activity.OnBackPressedDispatcher
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.zalvirex.showroom.extensions.dismissDialogSafely
import com.cybevel.vortex.exposed.Vortex

class DialogActionListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The target must fit the kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                (target as OnBackPressedDispatcher).onBackPressed()
            }

            1 -> {
                (target as OnBackPressedDispatcher).onBackPressed()
            }

            else -> {
                (target as CartExpirationDialogFragment).apply {
                    dialog.dismissDialogSafely()
                    context?.let {
                        val cartRoute = it.getString(R.string.ROUTE_BP_APP_CART)
                        StoreHelpers.launchTransaction(
                            it,
                            Vortex.get(cartRoute).from(it)
                                .done(com.google.firebase.crashlytics.internal.model.m0.z(it)),
                        )
                    }
                }
            }
        }
    }
}
