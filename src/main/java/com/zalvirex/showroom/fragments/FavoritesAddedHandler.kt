/*
 * After a favorite is added, calls c.e with the root view, two strings and a click listener. The
 * listener routes through Vortex to the favorites screen, with an extra that selects the
 * "products" tab.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.StoreHelpers
import android.view.View
import androidx.core.os.bundleOf

internal class FavoritesAddedHandler(private val fragment: ProductFragment) : (Boolean) -> Unit {
    /**
     * The added flag is not read, so every call does the same thing.
     */
    override fun invoke(added: Boolean) {
        // binding!! throws when the fragment's view binding is null.
        c.e(
            fragment.binding!!.rootView,
            fragment.getString(R.string.product_snackbar_added_to_favorites),
            fragment.getString(R.string.product_snackbar_go_to_favorites),
            { _: View ->
                val promise = Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_MY_FAVORITES))
                    .setExtras(
                        "com.cybevel.vortex.EXTRA_BUNDLE",
                        bundleOf("com.zalvirex.showroom.EXTRA_TAB" to "products"))
                    .from(fragment)
                    .done(m0.z(fragment.context))
                StoreHelpers.attachErrorHandler(fragment.context, promise)
            })
    }
}
