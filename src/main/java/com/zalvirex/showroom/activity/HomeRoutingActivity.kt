/*
 * Forwards every launch and every new intent to HomeActivity, copying the incoming data, flags and
 * extras, and then finishes itself so no screen of its own stays behind. Its nested Prepare runs
 * inside the routing transaction. It reads the univerid, filterid and gridid query values into an
 * intent aimed at the transaction's target. When at least one of them is present it resolves the
 * transaction itself; otherwise it leaves the work to the base preparator.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * Blank activity that immediately redirects to [HomeActivity].
 */
@StabilityInferred(parameters = 0)
class HomeRoutingActivity : AppCompatActivity() {

    fun forwardToHome(intent: Intent) {
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            data = intent.data
            flags = intent.flags
            // A missing extras bundle is replaced by an empty one, so putExtras always receives a
            // non-null Bundle.
            putExtras(intent.extras ?: Bundle())
        }
        startActivity(homeIntent)
        // Calling finish right after startActivity removes this activity from the back stack, so
        // pressing back in HomeActivity does not land here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forwardToHome(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        forwardToHome(intent)
    }

    companion object {
        @VXPrepare
        @StabilityInferred(parameters = 0)
        class Prepare : VXPreparator() {
            override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
                val context = vxTransaction.context
                val target = vxTransaction.vxResource?.target as Class<*>
                val intent = Intent(context, target)
                val promise = deferred.promise()

                vxTransaction.getQueryString("univerid")?.let {
                    // A non-numeric value such as "12a" is stored as a null extra, and that key
                    // still counts as present for hasExtra below.
                    intent.putExtra("univerid", it.toIntOrNull())
                }

                vxTransaction.getQueryString("filterid")?.let {
                    intent.putExtra("filterid", it.toIntOrNull())
                }

                vxTransaction.getQueryString("gridid")?.let {
                    intent.putExtra("gridid", it)
                }

                val hasExtra = listOf("univerid", "filterid", "gridid").any { intent.hasExtra(it) }

                return if (hasExtra) {
                    // The transaction's own extras are merged on top, the intent becomes the
                    // resource, and resolving the deferred here means the base prepare never runs.
                    intent.putExtras(vxTransaction.vxBundle.extrasValue)
                    vxTransaction.vxResource?.setResource(intent)
                    deferred.resolve(vxTransaction)
                    promise
                } else {
                    // With none of the three keys set, all preparation is left to the base
                    // preparator.
                    super.prepare(deferred, vxTransaction)
                }
            }
        }
    }
}
