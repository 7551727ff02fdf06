/*
 * Handles loaded product data. It hides the no-network layout, then either routes to the
 * disclaimer screen through Vortex or has the fragment show the product.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.ProductData
import com.zalvirex.showroom.extensions.ErrorCallback
import com.cybevel.core.utils.IdCache
import com.cybevel.vortex.exposed.Vortex

internal class ProductDataHandler(private val fragment: ProductFragment) : (ProductData) -> Unit {
    override fun invoke(productData: ProductData) {
        val activity = fragment
        fragment.binding!!.retryLayout.noNetworkLayout.visibility = View.GONE

        val disclaimer = productData.disclaimer
        // The disclaimer screen is shown only when the type is not in IdCache. For example, type 5
        // not in the cache routes to the disclaimer, while type 5 in the cache shows the product.
        if (disclaimer != null && disclaimer.type != null && !IdCache.containsId(disclaimer.type!!.toLong())) {
            // Route to the disclaimer screen instead of showing the product.
            Vortex.get(activity.getString(R.string.ROUTE_BP_APP_DISCLAIMER))
                .setExtras("com.cybevel.vortex.EXTRA_BUNDLE",
                    bundleOf(
                        "com.zalvirex.showroom.EXTRA_DISCLAIMER" to productData.disclaimer))
                .from(activity)
                .done(m0.z(activity.activity))
                .fail(ErrorCallback(fragment.requireActivity()))
        } else {
            fragment.showProduct(productData)
        }
    }
}
