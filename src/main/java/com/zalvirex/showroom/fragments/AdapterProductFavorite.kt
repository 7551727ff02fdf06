/*
 * Handles a favorite toggle on a product card. When isFavorite is true, the product is stored on
 * the fragment's wishlistObserver, the sale is added through SearchViewModel.addFavorite, and
 * Pulsar receives an addToFavorite event. When it is false, the only step is removeFavorite,
 * called with the whole product rather than its saleId.
 */
package com.zalvirex.showroom.fragments

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class AdapterProductFavorite(private val receiver: Any?) : Function3<ProductViewModel, Int, Boolean, Unit> {

    override fun invoke(productViewModel: ProductViewModel, position: Int, isFavorite: Boolean) {
        val productsFragment = receiver as ProductsFragment
        if (isFavorite) {
            productsFragment.wishlistObserver.product = productViewModel
            val saleId = productViewModel.saleId
            // Without a saleId no favorite is added, but the observer is still set and the Pulsar
            // event is still sent if a context exists.
            if (saleId != null) {
                productsFragment.searchViewModel.addFavorite(saleId)
            }
            val context = productsFragment.context
            // The Pulsar event is skipped when the fragment has no context.
            if (context != null) {
                val searchViewModel = productsFragment.searchViewModel
                val pulsar: Pulsar = getPulsar()
                val pulsarProduct: PulsarProduct =
                    m0.u(productViewModel, context, null, null, position, null, null, 110)
                pulsar.addToFavorite(
                    pulsarProduct,
                    mapOf(
                        "param_product_list_id" to productViewModel.saleId?.toString(),
                        "param_product_list_type" to searchViewModel.getProductListType()
                    )
                )
            }
        } else {
            productsFragment.searchViewModel.removeFavorite(productViewModel)
        }
    }
}
