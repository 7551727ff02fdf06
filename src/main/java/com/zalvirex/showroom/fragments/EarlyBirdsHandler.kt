/*
 * Fills brandAdapter from an early-birds search result. If the first element holds products, the
 * adapter gets a header and a product carousel; otherwise it is cleared.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.adapters.EarlyBirdsProductsCarouselItem
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.local.models.tracking.SourcePageType

private class EarlyBirdsHandler(private val fragment: ProductFragment) : (List<*>) -> Unit {
    override fun invoke(listSearch: List<*>) {
        with(fragment) {
            // An empty list gives null here. A first element of another non-null type throws,
            // because the nullable cast lets only null through.
            val productSearchViewModel = listSearch.getOrNull(0) as ProductsSearchViewModel?

            val products = productSearchViewModel?.products
            if (products != null && products.isNotEmpty()) {
                // The adapter gets a new list of two groups, with the header before the carousel.
                // The carousel's purchase and reload callbacks call back into the fragment.
                brandAdapter.update(mutableListOf<com.xwray.groupie.Group>().apply {
                    add(EarlyBirdsHeaderItem(productViewModel.earlyBirdsTitle, true))
                    add(EarlyBirdsProductsCarouselItem(
                        fragment = fragment,
                        products = products,
                        onPurchaseClicked = fragment::onEarlyBirdPurchaseClick,
                        onLoadRecoProducts = fragment::loadEarlyBirds,
                        origin = SourcePageType.PRODUCT_SHEET))
                })
            } else {
                // Both null and empty products reach this branch.
                brandAdapter.clear()
            }
        }
    }
}
