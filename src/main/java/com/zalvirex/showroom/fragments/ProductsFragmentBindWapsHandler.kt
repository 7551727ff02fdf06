package com.zalvirex.showroom.fragments

import android.os.Bundle
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.cybevel.vortex.exposed.Vortex

/**
 * Info icon of the product list's waps banner: opens the banner condition sheet with its text.
 */
internal class ProductsFragmentBindWapsHandler(
    private val fragment: ProductsFragment,
    private val condition: String
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val promise = Vortex.get(context.getString(R.string.ROUTE_BP_APP_BANNER_CONDITION))
            .setExtras(bundle = Bundle().apply { putString("com.zalvirex.showroom.EXTRA_BANNER_CONDITION", condition) })
            .from(context)
            .done(com.google.firebase.crashlytics.internal.model.m0.z(context))
        StoreHelpers.failPromise(context, promise)
    }
}
