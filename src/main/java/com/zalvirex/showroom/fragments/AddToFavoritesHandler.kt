/*
 * Reacts to a sale being favorited on the product screen. It takes the product source from the
 * fragment's view model, records the action with the analytics tracker and Pulsar, and then has
 * the view model add the sale with that source.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.extensions.PulsarExtKt
import com.google.firebase.crashlytics.internal.model.m0

internal class AddToFavoritesHandler(private val fragment: ProductFragment) : (SaleViewModel) -> Unit {
    override fun invoke(purchased: SaleViewModel) {
        // A null anywhere in this chain ends the call before any tracking or adding.
        val source = fragment.productViewModel.productData.value
            ?.product
            ?.item
            ?.source ?: return

        SDKTracker.analyticsEventTracker(
            "engagement", "ajout favoris",
            "Fiche produit")

        PulsarExtKt.pulsar().tag(
            "ADD_PRODUCT_TO_WISHLIST",
            mapOf(
                "brandid" to purchased.brandId,
                "salename" to purchased.name))

        // With no context, this event is skipped but the add below still runs.
        fragment.context?.let {
            /* track add to wishlist event */
            PulsarExtKt.pulsar().addToFavorite(
                m0.u(
                    ProductViewModel(source, purchased.sale),
                    it, null, null, null, null, null, 126))
        }

        fragment.productViewModel.addToFavorites(purchased, source)
    }
}
