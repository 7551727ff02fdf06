/*
 * Product screen that, when a size with a different offer is picked, rebuilds its arguments with
 * that size's product and offer ids and reloads itself.
 */
package com.zalvirex.showroom.activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.zalvirex.showroom.fragments.ProductFragment
import com.zalvirex.showroom.viewmodels.SizeViewModel
import org.chromium.support_lib_boundary.util.b

/**
 * Product fragment that reloads itself with the product and offer ids of the selected size
 */
@StabilityInferred(parameters = 0)
internal class ProductSizeFragment : ProductFragment() {

    override fun onSizeSelected(size: SizeViewModel) {
        // Only need to refresh if we want to select a new size
        if(size.offerId != productViewModel.currentOfferId) {
            val oldBundle = arguments
            val newBundle = bundleOf(
                "com.zalvirex.showroom.EXTRA_PRODUCT_ID" to size.productId,
                "com.zalvirex.showroom.EXTRA_OFFER_ID" to size.offerId
            )
            // The new ids are merged via b.u with any bundle already nested under the extra-bundle
            // key, and the result replaces that entry; with no arguments nothing is stored and
            // reloadWithArguments receives null.
            oldBundle?.putBundle(
                "com.cybevel.vortex.EXTRA_BUNDLE",
                b.u(
                    oldBundle.getBundle("com.cybevel.vortex.EXTRA_BUNDLE"),
                    newBundle
                )
            )
            reloadWithArguments(oldBundle)
        }
    }
}
