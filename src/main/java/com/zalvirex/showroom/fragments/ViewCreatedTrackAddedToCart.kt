/*
 * Adds a product to the cart from the product list. It first sets the Pulsar "bloc" data-layer
 * entry and picks a category label from the list mode. The cart call carries the PRODUCT_LIST
 * origin, the view model's source page type, the adapter position, the optional size id and label,
 * and the quantity. It is skipped when the fragment has no context.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin

internal class ViewCreatedTrackAddedToCart(private val receiver: Any?) : Function4<PurchaseProductViewModel, Int, SizeViewModel?, Int?, Unit> {

    override fun invoke(
        purchaseProductViewModel: PurchaseProductViewModel,
        position: Int,
        sizeViewModel: SizeViewModel?,
        quantity: Int?
    ) {
        val productsFragment = receiver as ProductsFragment
        // With no earlyBirdsSourceId, the bloc becomes ("BTN", "ADD"). With one, it is set to
        // ("RECO", "MDR"), and it is overwritten with ("BTN", "ADD") only when that update returns
        // null.
        if (purchaseProductViewModel.earlyBirdsSourceId == null ||
            getPulsar().updateDataLayer("bloc", Pair("RECO", "MDR")) == null
        ) {
            getPulsar().updateDataLayer("bloc", Pair("BTN", "ADD"))
        }
        val category: String
        if (productsFragment.searchViewModel.isSearch) {
            val boutiqueId = productsFragment.searchViewModel.boutiqueId
            // In search mode, a non-empty boutiqueId selects "Boutique", while a null or empty one
            // selects the search-engine label. Outside search mode, the category label is always
            // used.
            category = if (boutiqueId != null && boutiqueId.length > 0) "Boutique" else "Moteur de recherche"
        } else {
            category = "Cat\u00e9gorie"
        }
        val context = productsFragment.context
        if (context != null) {
            purchaseProductViewModel.addToCart(
                context,
                CartOrigin.PRODUCT_LIST,
                productsFragment.searchViewModel.sourcePageType,
                category,
                position,
                sizeViewModel?.sizeId?.toString(),
                sizeViewModel?.label,
                quantity
            )
        }
    }
}
