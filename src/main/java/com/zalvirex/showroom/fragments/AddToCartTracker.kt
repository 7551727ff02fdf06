/*
 * Turns the product fragment into a four-argument callback that first records an add-button entry
 * in the data layer and then asks the purchase view model to add the item to the cart, tagged as
 * coming from the product sheet.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository
import com.cybevel.core.local.models.tracking.SourcePageType

class AddToCartTracker(
    private val fragment: ProductFragment
):(PurchaseProductViewModel,Int, SizeViewModel?, Int?) -> Unit {
    override fun invoke(purchaseProductViewModel: PurchaseProductViewModel,
                        linkType: Int, selectedSize: SizeViewModel?, selectedColorPosition: Int?) {
        getPulsar().updateDataLayer("bloc", Pair("BTN", "ADD"))
        // With no context the data-layer update has already run but nothing is added; with no
        // selected size the size id and label go in as null.
        fragment.context?.let {
            purchaseProductViewModel.addToCart(
                it,
                CartRepository.CartOrigin.PRODUCT_SHEET,
                SourcePageType.PRODUCT_SHEET,
                "Fiche Produit",
                linkType,
                selectedSize?.sizeId?.toString(),
                selectedSize?.label,
                selectedColorPosition
            )
        }
    }     
}
