/*
 * Hosts a ProductsFragment built from the launch extras and routes the back key through that
 * fragment's filter drawer. While the drawer is open, back walks the drawer's navigation graph
 * toward its start destination and closes the drawer only from there. When the drawer is closed,
 * back goes to the fragment's up navigation, and without a ProductsFragment it falls back to the
 * dispatcher. Its Prepare copies a numeric last path parameter and several query values into
 * string extras, and update reruns the same preparation.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import android.view.Menu
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.GravityCompat
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.getPulsarFromActivity
import com.zalvirex.showroom.fragments.ProductsFragment
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

@StabilityInferred(parameters = 0)
class ProductsActivity : BaseActivity() {

    lateinit var binding : EmptyFragmentBinding
    /**
     * Looks up whatever fragment sits in the frame each time it is read, whereas
     * getCurrentFragment takes the first fragment in the manager and casts it.
     */
    val currentFragment get() = supportFragmentManager.findFragmentById(binding.frameLayout.id)

    override fun onBackPressed() {
        // Only the first fragment in the manager is checked, so if any other fragment comes first,
        // back goes straight to the dispatcher.
        val pf = supportFragmentManager.fragments.getOrNull(0) as? ProductsFragment?
        if (pf != null) {
            if (pf.binding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                val navController = pf.filterNavHostFragment.navController
                // Each back press inside the drawer pops one filter screen, so a filter two
                // screens deep needs three presses to close the drawer.
                if (navController.currentDestination?.id == navController.graph.startDestinationId) {
                    pf.binding!!.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    navController.popBackStack()
                }
            }
            else {
                org.chromium.support_lib_boundary.util.b.d(pf)?.onSupportNavigateUp()
            }
        } else
            onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The products list this activity hosts, once added.
     */
    fun getCurrentFragment(): ProductsFragment? = supportFragmentManager.fragments.getOrNull(0) as? ProductsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adding only when there is no saved state prevents a second ProductsFragment after
        // recreation, which matters because back handling reads only the first fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.frameLayout.id, ProductsFragment.newInstance(intent.extras ?: Bundle()))
                .commitAllowingStateLoss()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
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
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            // A last parameter becomes the sale id only if it parses as an Int: for one ending in
            // 4521 saleid is "4521", while one ending in "new" adds nothing.
            vxTransaction.lastParameter?.let {
                it.takeIf { param -> param.toIntOrNull() != null }
            }?.let {
                vxTransaction.addStringExtra("saleid", it)
            }

            // Each of these keys found in the query is copied, logged, and marks the result as
            // coming from search, so the flag is set whenever at least one of them is present.
            listOf("shop", "query", "saleid", "brand_id", "merchant_id").forEach {
                vxTransaction.getQueryString(it)?.let { query ->
                    vxTransaction.addStringExtra(it, query)
                    getPulsar().log("Recherche : $query")
                    vxTransaction.addBooleanExtra("EXTRA_PRODUCTS_FROM_SEARCH", true)
                }
            }

            vxTransaction.getQueryString("catid")?.let {
                vxTransaction.addStringExtra("catid", it)
            }

            vxTransaction.getQueryString("isShopIt")?.let {
                vxTransaction.addStringExtra("isShopIt", it)
            }

            // vpid is written under the saleid key after any saleid taken from the path or the
            // query.
            vxTransaction.getQueryString("vpid")?.let {
                vxTransaction.addStringExtra("saleid", it)
            }

            return super.prepare(deferred, vxTransaction)
        }

        override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            // Update repeats the whole preparation, so a new route to an open products screen adds
            // the same extras again instead of broadcasting them the way ProductActivity does.
            return prepare(deferred, vxTransaction)
        }
    }
}
