/*
 * Sets the Pulsar data-layer bloc to the pair RECO/CART, then has the product add itself to the
 * cart with the cart origin, basket source page and chosen quantity, size and position.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.local.models.tracking.SourcePageType

internal class TrackProductAddedToCartReference(private val receiver: Any) : (PurchaseProductViewModel, Int, SizeViewModel?, Int?) -> Unit {
    override fun invoke(
        product: PurchaseProductViewModel,
        quantity: Int,
        size: SizeViewModel?,
        position: Int?
    ) {
        val fragment = this.receiver as MPCartFragment
        getPulsar().updateDataLayer("bloc", Pair("RECO", "CART"))
        // The data layer is updated even when the fragment is detached, but addToCart is skipped
        // then. A null size sends a null size id and a null name.
        val context = fragment.context
        if (context != null) {
            product.addToCart(
                context,
                CartRepository.CartOrigin.CART,
                SourcePageType.BASKET,
                "Panier",
                quantity,
                size?.sizeId?.toString(),
                size?.name,
                position
            )
        }
    }
}
