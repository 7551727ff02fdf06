/*
 * Finishes the activity that b.d returns for the fragment. Nothing happens when that call returns
 * null.
 */
package com.zalvirex.showroom.fragments

import android.app.Activity
import org.chromium.support_lib_boundary.util.b

internal class BindAlertDismiss(private val fragment: DeliveryFragment) : Function0<Unit> {

    override operator fun invoke() {
        val activity: Activity? = b.d(fragment)
        if (activity != null) {
            activity.finish()
        }
    }
}
