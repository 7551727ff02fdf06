/*
 * Adds a product to the cart after setting the data-layer "bloc" entry. The call passes the
 * product-list origin, the sale-home source page, a label built by e.n from "Vente " and the sale
 * name, the image position, and the optional size and quantity.
 */
package com.zalvirex.showroom.fragments

import android.support.v4.media.e
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.local.models.tracking.SourcePageType

internal class OnViewCreatedTrackCartRef(
    private val receiver: SaleDetailFragment,
) : (PurchaseProductViewModel, Int, SizeViewModel?, Int?) -> Unit {
    override fun invoke(product: PurchaseProductViewModel, imagePosition: Int, size: SizeViewModel?, qty: Int?) {
        getPulsar().updateDataLayer("bloc", "RECO" to "VP")

        // A detached fragment adds nothing to the cart, and a null size sends a null size id and
        // label.
        receiver.context?.also { context ->
            product.addToCart(
                context,
                CartOrigin.PRODUCT_LIST,
                SourcePageType.SALE_HOME,
                e.n("Vente ", product.saleName),
                imagePosition,
                size?.sizeId?.toString(),
                size?.label,
                qty
            )
        }
    }
}
