/*
 * Reports to Pulsar through viewItemList that a product card was shown in the list, with the
 * product built for its adapter position. Nothing is sent when the fragment has no context.
 */
package com.zalvirex.showroom.fragments

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.PulsarProduct

internal class AdapterProductShown(private val receiver: Any?) : Function2<ProductViewModel, Int, Unit> {

    override fun invoke(productViewModel: ProductViewModel, position: Int) {
        val productsFragment = receiver as ProductsFragment
        val context = productsFragment.context
        if (context != null) {
            val searchViewModel = productsFragment.searchViewModel
            val pulsar: Pulsar = getPulsar()
            val pulsarProduct: PulsarProduct =
                m0.u(productViewModel, context, null, null, position, null, null, 110)
            // Search results always use list id "0". Other lists use the product's saleId, so sale
            // 42 gives "42" and a missing saleId gives null.
            val productListId = if (searchViewModel.isSearch) "0" else productViewModel.saleId?.toString()
            pulsar.viewItemList(
                pulsarProduct,
                mapOf(
                    "param_product_list_id" to productListId,
                    "param_product_list_type" to searchViewModel.getProductListType()
                )
            )
        }
    }
}
