/*
 * Navigates to a tapped item's destination. It logs an analytics event and a tag with the item's
 * id, builds a Vortex request from the item's action, and hands the result to StoreHelpers.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.cybevel.vortex.exposed.Vortex

internal class UniversesScreenNavigateEffect(
    private val context: Context,
) : suspend (MenuItemViewModel) -> Unit {
    override suspend fun invoke(universe: MenuItemViewModel) {
        // When the action is null, the let block is skipped: no tracking, no navigation.
        universe.action?.let { action ->
            // Log
            SDKTracker.analyticsEventTracker("Navigation", "Univers", universe.label)
            pulsar.tag("CATEGORIES_CLIC_UNIVERSE", mapOf("univers_id" to universe.universeId))

            // The extra bundle carries the home navigation id under a fixed key, and the request
            // is started from this context.
            val promise = Vortex
                .get(action)
                .setExtras(
                    "com.cybevel.vortex.EXTRA_BUNDLE",
                    bundleOf("EXTRA_NAVIGATION_GO_TO_ID" to R.id.navigation_home)
                )
                .from(context)
                .done(com.google.firebase.crashlytics.internal.model.m0.z(context))
            StoreHelpers.handleNavigationPromise(context, promise)
        }
    }
}
