/*
 * Decides how a loaded product list is shown. If its disclaimer has a type that is not yet in
 * IdCache, it opens the disclaimer route through Vortex, passing the disclaimer and an id of 1 in
 * the extras bundle. In that case this call does not bind the list. Otherwise the list is bound
 * straight to the fragment.
 */
package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.viewmodels.ProductListState
import com.cybevel.core.utils.IdCache
import com.cybevel.vortex.exposed.Vortex

class PopulateProductsReference(
    private val receiver: ProductsFragment,
) : (ProductListState) -> Unit {
    override fun invoke(state: ProductListState) {
        // A missing disclaimer and a disclaimer with a null type both lead to the else branch, so
        // the list is bound at once.
        val type = state.products.disclaimer?.type
        // A disclaimer that was not yet accepted is shown before the products.
        if (type != null && !IdCache.containsId(type)) {
            Vortex.from(
                Vortex.get(receiver.getString(R.string.ROUTE_BP_APP_DISCLAIMER))
                    .setExtras(
                        "com.cybevel.vortex.EXTRA_BUNDLE",
                        bundleOf(
                            "com.zalvirex.showroom.EXTRA_DISCLAIMER" to state.products.disclaimer,
                            "com.zalvirex.showroom.EXTRA_ID" to 1,
                        ),
                    ),
                receiver,
            )
                .done(m0.z(receiver.activity))
                .fail(ErrorCallback(receiver.requireActivity()))
        } else {
            receiver.bindProductList(state)
        }
    }
}
