/*
 * Carries out the product list's click actions, either through the view model or by opening a
 * Vortex route from the fragment, with the action picked by the type given at construction.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.View
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.Vortex

/**
 * One listener for three actions chosen by type: 0 clears the filters, 1 opens a reset search, and any other
 * value opens the sort screen.
 */
class ProductsClickListener(private val fragment: ProductsFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.viewModel.clearFilters()
            }
            1 -> {
                // Runs only while the fragment has a context, so a click after detaching opens
                // nothing and sends no tracking event.
                fragment.context?.let { ctx ->
                    SDKTracker.analyticsEventTracker("Moteur de recherche", "Aucun resultat", "Nouvelle recherche")

                    val searchRoute = Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_SEARCH))
                    val bundle = Bundle().apply {
                        putBoolean("com.zalvirex.showroom.EXTRA_SEARCH_RESET", true)
                    }
                    // The reset flag travels inside the bundle under the Vortex extras key, and
                    // the route reports its result to FragmentDoneCallback with the value 4.
                    searchRoute.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
                        .from(fragment)
                        .done(m0.z(ctx))
                        .fail(ErrorCallback(ctx))
                        .then(FragmentDoneCallback(fragment, 4))
                }
            }
            else -> {
                val sortRoute = fragment.getString(R.string.ROUTE_BP_APP_PRODUCTS_SORT_V2)
                // The sort screen opens only while the fragment is attached to an activity, since
                // both callbacks need it.
                if (sortRoute != null && fragment.activity != null) {
                    Vortex.get(sortRoute).from(fragment)
                        .done(m0.z(fragment.activity))
                        .fail(ErrorCallback(fragment.requireActivity()))
                }
            }
        }
    }
}
