/*
 * Turns the product fragment into a two-argument callback that forwards a product and a position
 * to onEarlyBirdPurchaseClick.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductViewModel

class EarlyBirdPurchaseHandler(
    private val fragment: ProductFragment
):(ProductViewModel, Int) -> Unit {
    /**
     * Position goes in unchanged as onEarlyBirdPurchaseClick's second argument.
     */
    override fun invoke(product: ProductViewModel, position: Int) {
        fragment.onEarlyBirdPurchaseClick(product, position)
    }    
}
