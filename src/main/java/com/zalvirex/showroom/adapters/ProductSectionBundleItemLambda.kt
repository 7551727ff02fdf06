/*
 * Accepts a ProductBundleViewModel and does nothing with it, serving as a no-op callback of that
 * type.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.ProductBundleViewModel

private class ProductSectionBundleItemLambda : (ProductBundleViewModel) -> Unit {
    override fun invoke(viewModel: ProductBundleViewModel) {
        // Do nothing
    }
}
