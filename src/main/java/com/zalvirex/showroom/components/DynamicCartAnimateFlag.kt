/*
 * Decides whether the cart animates: always true in previews, otherwise the result of p.C for
 * "animation" with false passed.
 */
package com.zalvirex.showroom.components

import com.google.android.exoplayer2.extractor.ts.p

class DynamicCartAnimateFlag(private val isPreview: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        if (isPreview) {
            return true
        }

        return p.C("animation", false)
    }
}
