package com.zalvirex.showroom.fragments

import android.view.View
import androidx.compose.runtime.c
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.StoreHelpers
import com.cybevel.vortex.exposed.Vortex

internal class OnFavoriteClickAction(
    private val fragment: SaleDetailFragment,
) : (View) -> Unit {
    /**
     * The clicked view is unused.
     */
    override fun invoke(view: View) {
        val vortex = Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_MY_FAVORITES))
        val bundle = c.f("com.zalvirex.showroom.EXTRA_TAB", "sales")
        val promise = vortex.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
            .from(fragment)
            .done(m0.z(fragment.activity))
        val activity = fragment.activity
        // Failures go to ErrorCallback with the activity read at this point; none is registered
        // once the fragment is detached.
        StoreHelpers.failPromise(activity, promise)
    }
}
