/*
 * Submits a promo code to the owner item, ignoring blank or whitespace-only codes.
 */
package com.zalvirex.showroom.adapters

class AdvantageCartPromoAction(
    private val owner: AdvantageCartItem
) : (String) -> Unit {

    override fun invoke(code: String) {
        if (code.isNotBlank()) owner.onPromoCode(code)
    }
}
