/*
 * Handles a tap on a cart product. For an enabled product with a URL and an attached fragment, it
 * reports a select-item event to Pulsar, logs the click, then navigates to the product's URL.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.core.local.models.tracking.ProductListType
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.vortex.exposed.Vortex

internal class ProductClickedReference(private val receiver: MPCartFragment) : (MPCartProductViewModel, Int) -> Unit {
    override fun invoke(product: MPCartProductViewModel, position: Int) {
        val fragment = this.receiver as MPCartFragment
        // Disabled products, products without a url and a detached fragment (null context) all end
        // the call with no tracking and no navigation.
        if (!product.isDisabled) {
            val url = product.url
            if (url != null) {
                val context = fragment.context
                if (context != null) {
                    val pulsar = getPulsarFromContext(context)
                    // The null argument is left to its default (mask 2)
                    val pulsarProduct = m0.t(product, context, null, position, 2)
                    // The event tags basket as the source page and cart as the list type. The list
                    // id is sent as a string, or as null when the product has none.
                    pulsar.selectItem(
                        pulsarProduct,
                        mapOf(
                            "DL_SOURCE_PAGE" to SourcePageType.BASKET,
                            "param_product_list_id" to product.listId?.toString(),
                            "param_product_list_type" to ProductListType.CART
                        )
                    )
                    getPulsarFromContext(context).log("MPCartFragment - productClicked")
                    StoreHelpers.navigate(context, Vortex.get(url).from(context).done(m0.z(context)))
                }
            }
        }
    }
}
