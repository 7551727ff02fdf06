/*
 * Handles a delivery tab being picked: it saves the tab position in the fragment's view model,
 * logs the tab tag to analytics, then rebinds the list for that position.
 */
package com.zalvirex.showroom.fragments

import com.google.android.material.tabs.TabLayout
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker

class DeliveryTabSelectedListener(
    val fragment: DeliveryFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab without a tag does nothing: no position is saved, nothing is logged and the list
        // is not rebound.
        tab?.tag?.toString()?.let { tag ->
            fragment.viewModel.selectedTabPosition = tab.position
            getPulsar().tag("FIREBASE_DELIVERY_MODE", mapOf("delivery_mode_label" to tag))
            SDKTracker.analyticsEventTracker("tunnel", "livraison", tag)
            fragment.bindListMode(tab.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
