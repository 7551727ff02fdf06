/*
 * Handles a brand-info tap from the product list by replacing any open brand bottom sheet with a
 * new one for the tapped brand. The receiver must be a ProductsFragment. The fragment's
 * brandInfoBottomSheet field holds the current sheet, and the new sheet gets a
 * BrandMoreClickDismiss, which sets that field back to null when invoked.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.GeneralExtensions.dismissSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.GeneralExtensions.showSafely
import com.zalvirex.showroom.viewmodels.BrandViewModel

internal class AdapterBrandMoreClicked(private val receiver: Any?) : Function1<BrandViewModel, Unit> {

    override fun invoke(brandViewModel: BrandViewModel) {
        val productsFragment = receiver as ProductsFragment
        getPulsar().log("ProductsFragment - brandInfoClickListener")
        val currentSheet = productsFragment.brandInfoBottomSheet
        // Dismissing the earlier sheet first keeps it from staying on screen under the new one.
        if (currentSheet != null) {
            dismissSafely(currentSheet, productsFragment.childFragmentManager)
        }
        val sheet = BrandInfoBottomSheet(brandViewModel, BrandMoreClickDismiss(productsFragment))
        productsFragment.brandInfoBottomSheet = sheet
        showSafely(sheet, productsFragment.childFragmentManager, "BrandInfoBottomSheet")
    }
}
