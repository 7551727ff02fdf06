/*
 * Dismisses a dialog when the observed lifecycle is destroyed, then unregisters from the
 * activity's lifecycle. An exception from the dismissal goes to getPulsar().crash instead of
 * propagating.
 */
package com.zalvirex.showroom.extensions

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SafeShowLifecycleObserver(
    private val dialog: Dialog?,
    private val activity: AppCompatActivity
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            dialog?.dismiss()
        } catch (ex: Exception) {
            getPulsar().crash(ex)
        }

        // Still runs after a failed dismissal, because the exception is caught above.
        activity.lifecycle.removeObserver(this)
    }
}
