/*
 * On a click, shows the early-birds section before any results have arrived. It gives brandAdapter
 * the header and a carousel whose products are null.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.cybevel.core.local.models.tracking.SourcePageType
import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.adapters.EarlyBirdsProductsCarouselItem

private class EarlyBirdsSectionClickHandler(private val fragment: ProductFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        with(fragment) {
            // Once earlyBirdsLiveData holds any value, the click does nothing, so results already
            // shown stay in place.
            if (widgetViewModel.earlyBirdsLiveData.value == null) {
                brandAdapter.update(mutableListOf<com.xwray.groupie.Group>().apply {
                    add(EarlyBirdsHeaderItem(productViewModel.earlyBirdsTitle, true))
                    // The callbacks are the same ones EarlyBirdsHandler passes; only products
                    // differs.
                    add(EarlyBirdsProductsCarouselItem(
                        fragment = fragment,
                        products = null,
                        onPurchaseClicked = fragment::onEarlyBirdPurchaseClick,
                        onLoadRecoProducts = fragment::loadEarlyBirds,
                        origin = SourcePageType.PRODUCT_SHEET))
                })
            }
        }
    }
}
