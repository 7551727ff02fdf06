/*
 * Opens an address screen through Vortex routing and hosts it in a navigation graph. The nested
 * Prepare builds the launch Intent from a VXTransaction, stores it on the transaction's resource
 * and resolves the deferred. The activity then inflates its coordinator layout and hands the
 * incoming bundle to the addresses graph as its start arguments.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.quadatro.store.databinding.CoordinatorBinding
import com.zalvirex.showroom.extensions.getPulsarFromActivity
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import org.chromium.support_lib_boundary.util.b
import org.jdeferred.Deferred
import org.jdeferred.Promise

@StabilityInferred(parameters = 0)
class AddressesActivity : BaseActivity() {

    @VXPrepare
    @StabilityInferred(parameters = 0)
    class Prepare: VXPreparator() {

        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val intent = Intent(
                vxTransaction.context,
                vxTransaction.vxResource?.target as? Class<*>
            ).run {
                // The fallback's action becomes the Intent data only when a fallback path exists;
                // otherwise data stays unset.
                vxTransaction.vxPathFallback?.let { data = it.action }
                putExtra(
                    vxTransaction.vxBundle.extrasKey,
                    vxTransaction.vxBundle.extrasValue
                )
            }
            vxTransaction.vxResource?.setResource(intent)
            // The deferred is resolved before it is returned, so the caller receives an
            // already-completed promise.
            deferred.resolve(vxTransaction)
            return deferred
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Prefer the Vortex bundle, otherwise fall back to the raw intent extras
        val bundle = intent?.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE") ?: (intent?.extras)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.setGraph(R.navigation.addresses, bundle)

        getPulsarFromActivity().log("AddressesActivity - onCreate")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher so any registered back callbacks handle it like
        // a back press; true marks the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onNavigateUp(): Boolean {
        // The activity is finished before the default up handling runs.
        finish()
        return super.onNavigateUp()
    }

    override fun onPause() {
        super.onPause()
        b.m(this)
    }

}
