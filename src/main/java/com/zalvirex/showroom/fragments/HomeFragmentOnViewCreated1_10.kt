/*
 * Adds a product to the cart from the home page's recommendation list, after first preparing the
 * tracking data layer.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.local.models.tracking.SourcePageType

internal class HomeFragmentOnViewCreated1_10(private val receiver: HomeFragment) : (PurchaseProductViewModel, Int, SizeViewModel?, Int?) -> Unit {
    override fun invoke(
        product: PurchaseProductViewModel,
        position: Int,
        size: SizeViewModel?,
        quantity: Int?,
    ) {
        receiver.run {
            // The src entry is filled from the home state's source only when it is absent, so a
            // source already stored, e.g. by a slot click, is kept; bloc is overwritten on every
            // call.
            if (getPulsar().getDataLayer("src") == null)
                getPulsar().updateDataLayer("src", "U" to homeFragmentViewModel.homeState?.source)
            getPulsar().updateDataLayer("bloc", "EB" to "RECO-HP")

            // No cart add happens once the fragment has no context. A null size sends a null size
            // label and id.
            context?.let {
                // A null quantity is sent as 1, and the size id is sent as text, e.g. sizeId 42
                // becomes "42".
                product.addToCart(
                    it,
                    CartRepository.CartOrigin.PRODUCT_LIST,
                    sourcePageType = SourcePageType.HOMEPAGE,
                    category = "Accueil",
                    quantity = quantity ?: 1,
                    size = size?.sizeId?.toString(),
                    sizeLabel = size?.label,
                    stockQuantity = size?.stock
                )
            }
        }
    }
}
