/*
 * Hosts one product fragment with the launch extras as its arguments, and unlocks the pulsar each
 * time the fragments resume. Subclasses can swap the fragment by overriding createFragment. Its
 * Prepare adds the last path segment of the routed URL as the product id extra, both on first
 * preparation and on update. On update it also broadcasts the transaction's extras locally under
 * ProductFragment.BROADCAST_ACTION, so a fragment that is already on screen can receive them
 * before the base update runs.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvirex.showroom.extensions.getPulsarFromActivity
import com.zalvirex.showroom.fragments.ProductFragment
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.quadatro.store.databinding.EmptyFragmentBinding
import org.jdeferred.Deferred
import org.jdeferred.Promise

@StabilityInferred(parameters = 0)
open class ProductActivity : BaseActivity() {

    lateinit var binding : EmptyFragmentBinding
    /**
     * MPProductActivity overrides this to host a different fragment; it is called only on first
     * creation, never after a recreation.
     */
    open fun createFragment(): ProductFragment = ProductFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.frameLayout.id,
                     createFragment().apply {
                         arguments = intent.extras ?: Bundle()
                     }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // This runs on every resume of the fragments, not only on the first start.
        getPulsarFromActivity(this).unlock()
    }

    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    @VXPrepare
    @StabilityInferred(parameters = 0)
    open class Prepare : VXPreparator() {

        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            updateTransaction(vxTransaction)
            return super.prepare(deferred, vxTransaction)
        }

        override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            updateTransaction(vxTransaction)
            // All extras travel as one value under the bundle's extrasKey, so receivers must read
            // them back by that key rather than by individual names.
            val intent = Intent(ProductFragment.BROADCAST_ACTION)
            intent.putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
            LocalBroadcastManager.getInstance(vxTransaction.context).sendBroadcast(intent)
            return super.update(deferred, vxTransaction)
        }

        open fun updateTransaction(vxTransaction: VXTransaction): VXTransaction {
            // For a URL ending in /products/123 the id is "123"; a URL with no path segments
            // yields null and no extra is added.
            val id = vxTransaction.vxPath.url.lastPathSegment
            id?.let {
                vxTransaction.addStringExtra(
                    "com.zalvirex.showroom.EXTRA_PRODUCT_ID",
                    it
                )
            }
            return vxTransaction
        }
    }
}
