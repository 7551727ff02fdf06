package com.cybevel.vortex.exposed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * Turns a resolved target class into the resource to open: an Intent for an activity, an
 * instance with the extras as arguments for a fragment. Screens nest a subclass marked
 * [VXPrepare]; [update] runs instead of [prepare] when the target is already the current screen.
 */
open class VXPreparator {

    open fun prepare(
        deferred: Deferred<VXTransaction, VXError, Any>,
        vxTransaction: VXTransaction
    ): Promise<VXTransaction, VXError, Any> {
        val target = vxTransaction.vxResource?.target as? Class<*>
        when {
            target == null -> {}
            Activity::class.java.isAssignableFrom(target) -> {
                val intent = Intent(vxTransaction.context, target)
                    .putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
                vxTransaction.vxResource?.setResource(intent)
            }
            Fragment::class.java.isAssignableFrom(target) -> {
                val fragment = target.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = vxTransaction.vxBundle.extrasValue
                vxTransaction.vxResource?.setResource(fragment)
            }
        }
        deferred.resolve(vxTransaction)
        return deferred.promise()
    }

    /**
     * The current screen takes the new extras itself, so nothing new is opened.
     */
    open fun update(
        deferred: Deferred<VXTransaction, VXError, Any>,
        vxTransaction: VXTransaction
    ): Promise<VXTransaction, VXError, Any> {
        deferred.resolve(vxTransaction)
        return deferred.promise()
    }
}
