/*
 * A click handler that ignores the clicked view. It builds a routed request from the favorites
 * route string, bound to the context and completed with m0.z's result for it, and passes that to
 * StoreHelpers.failPromise.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

class MPCartFragmentTrackMovedToFavoritesClick(private val ctx: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        StoreHelpers.failPromise(
            ctx,
            Vortex.get(ctx.getString(R.string.ROUTE_BP_APP_MY_FAVORITES))
                .from(ctx)
                .done(m0.z(ctx))
        )
    }
}
