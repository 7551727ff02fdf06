/*
 * Gives the starting cart count: 1 in previews, otherwise p.M's text parsed as an Int, with null
 * or unparsable text giving 0.
 */
package com.zalvirex.showroom.components

import com.google.android.exoplayer2.extractor.ts.p

class DynamicCartCountInitial(private val isPreview: Boolean) : () -> Int {
    override fun invoke(): Int {
        if (isPreview) {
            return 1
        }

        return p.M("PREF_CART_ITEMS", "0")?.toIntOrNull() ?: 0
    }
}
