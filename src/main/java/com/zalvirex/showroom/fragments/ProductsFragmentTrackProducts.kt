package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductsViewModel

/**
 * Reports the impressions of the products left after a size filter of a product list.
 */
internal class ProductsFragmentTrackProducts(
    private val fragment: ProductsFragment,
    private val products: ProductsViewModel
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        val context = fragment.context ?: return
        val category = products.productList.firstOrNull()
        fragment.searchViewModel.trackImpressions(context, items.filterIsInstance<ProductItem>(), products.saleId, products.saleName, category?.catLabel, category?.catid)
    }
}
