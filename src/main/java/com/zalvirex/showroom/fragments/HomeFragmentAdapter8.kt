package com.zalvirex.showroom.fragments

import com.bumptech.glide.c
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.ProductViewModel

internal class HomeFragmentAdapter8(private val receiver: HomeFragment) : (ProductViewModel, Int) -> Unit {
    override fun invoke(
        product: ProductViewModel,
        position: Int,
    ) {
        receiver.run {
            getPulsar().log("HomeFragment - Early birds carousel - onPurchaseClick ${product.id}")
            // Passes the product to the purchase component with the added-to-cart animation. The
            // product goes through c.X first.
            purchaseComponent.setProductToAdd(
                product = c.X(product),
                showAnimation = true,
            )
        }
    }
}
