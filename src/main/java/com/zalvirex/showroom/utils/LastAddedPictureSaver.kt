/*
 * Takes the last media URL of the last product in the cart's last vps entry and passes it to p.g0.
 * The URL is null when any level is missing or empty.
 */
package com.zalvirex.showroom.utils

import com.google.android.exoplayer2.extractor.ts.p
import com.cybevel.core.common.CartResultHandler
import com.cybevel.core.exposed.models.CartResult

class LastAddedPictureSaver : CartResultHandler {
    override fun saveLastAddedPicture(cart: CartResult) {
        val url = cart.cart?.vps?.lastOrNull()?.products?.lastOrNull()?.medias?.lastOrNull()?.url
        p.g0("PREF_LAST_ADDED_TO_CART_PICTURE", url)
    }
}
