/*
 * Records a "Fiche Produit" share analytics event for the product on each click, then asks the
 * screenshot sheet's view model to fetch a screenshot for that product and share id.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.zalvirex.showroom.tracking.SDKTracker

class ShareClickListener(
    val productId: String,
    val screenshotSheet: ScreenshotBottomSheet,
    val shareId: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        SDKTracker.analyticsEventTracker(
            "Fiche Produit",
            "Partage",
            "Produit|$productId"
        )
        screenshotSheet.viewModel.fetchScreenshot(productId, shareId)
    }
}
