/*
 * Handles a click in the filters drawer, with actionType choosing the behaviour. Type 0 closes the
 * end-side drawer and type 1 clears the filters in the fragment's view model. Any other value logs
 * a selection tag when pre-selected filters exist, then closes the drawer.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.pulsar

class FiltersHomeClickListener constructor(
    private val fragment: FiltersHomeFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // If the fragment is detached or the activity has no drawerLayout, the safe calls make
            // this do nothing.
            0 -> (fragment.activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(GravityCompat.END))
            1 -> fragment.viewModel.clearFilters()
            else -> {
                // A null list counts as empty, so the tag is sent only when at least one
                // pre-selected filter exists.
                fragment.viewModel.listFiltersPre.orEmpty()
                    .takeUnless(Collection<Any>::isEmpty)
                    ?.also { pulsar.tag("PRODUCTS_FILTER_SELECTED") }
                fragment.activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(GravityCompat.END)
            }
        }
    }
}
