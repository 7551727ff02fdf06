/*
 * Opens the banner-condition route when a banner is tapped, passing bannerCondition in a Bundle
 * under the EXTRA_BANNER_CONDITION key.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex
import kotlin.jvm.internal.Lambda

internal class BindWapsBannerAction(
    private val fragment: ProductsFragment,
    private val bannerCondition: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val vortex = Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_BANNER_CONDITION))
        val bundle = Bundle()
        bundle.putString("com.zalvirex.showroom.EXTRA_BANNER_CONDITION", bannerCondition)
        // The route's promise gets a done callback here. StoreHelpers.attachErrorHandler then
        // attaches failure handling using the fragment's context.
        val promise = vortex.setExtras(bundle = bundle).from(fragment).done(m0.z(fragment.context))
        StoreHelpers.attachErrorHandler(fragment.context, promise)
    }
}
