/*
 * Shows the return fees text in a cancelable alert whose OK button dismisses it, after logging the
 * click. The dialog is shown only when the fragment has a context and the activity found through
 * c.z from the dialog's context is either absent or not finishing.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.zalvirex.showroom.extensions.SafeShowObserver
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isFinishingOrDestroyed
import org.slf4j.helpers.c

// Function reference to DeliveryFragment.returnFeesClick
internal class ReturnFeesClickHandler(private val fragment: DeliveryFragment) : Function1<String, Unit> {
    override fun invoke(deliveryPage: String) {
        fragment.run {
            getPulsar().log("DeliveryFragment - deliveryReturnFeesOnClickListener")
            context?.also {
                var dialog: Dialog? = AlertDialog.Builder(it).setMessage(deliveryPage).setPositiveButton(it.getString(android.R.string.ok)) { d, _ -> d.dismiss() }.setCancelable(true).create()
                if (dialog !is Dialog) {
                    dialog = null
                }
                val value = dialog
                when {
                    value != null -> {
                        // Shows the dialog only while the hosting activity is still alive
                        val activity = c.z(value.context)
                        // With a null activity the dialog is shown with no lifecycle observer.
                        // With a live one, SafeShowObserver is registered on its lifecycle before
                        // show.
                        if (activity == null || !activity.isFinishingOrDestroyed()) {
                            if (activity != null) {
                                activity.lifecycle.addObserver(SafeShowObserver(value, activity))
                            }
                            value.show()
                        }
                    }
                }
            }
        }
    }
}
