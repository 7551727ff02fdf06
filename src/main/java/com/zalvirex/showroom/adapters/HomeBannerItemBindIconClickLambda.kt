/*
 * Click handler for a home banner's icon: it logs an analytics event, then opens a route read from
 * a string resource, with the bound view model's condition passed as an extra. The promise that
 * results is handed to StoreHelpers.failPromise with the same context.
 */
package com.zalvirex.showroom.adapters

import android.os.Bundle
import com.quadatro.store.R
import com.quadatro.store.databinding.BannerBinding5
import com.quadatro.store.StoreHelpers
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.Vortex

internal class HomeBannerItemBindIconClickLambda(
    private val binding: BannerBinding5
) : Function0<Unit> {

    override fun invoke() {
        SDKTracker.analyticsEventTracker("Accueil", "Banniere", "Meca promo")
        val promise = Vortex.get(binding.root.context.getString(R.string.ROUTE_BP_APP_BANNER_CONDITION))
            .setExtras(bundle = Bundle().apply {
                // The extra is null when the binding has no view model.
                putString("com.zalvirex.showroom.EXTRA_BANNER_CONDITION", binding.viewModel?.condition)
            })
            .from(binding.root.context)
            .done(com.google.firebase.crashlytics.internal.model.m0.z(binding.root.context))
        StoreHelpers.failPromise(binding.root.context, promise)
    }
}
