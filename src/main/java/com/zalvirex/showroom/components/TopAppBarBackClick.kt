/*
 * Forwards back clicks to onBackClick except in previews, where a click does nothing.
 */
package com.zalvirex.showroom.components

class TopAppBarBackClick(
    private val isPreview: Boolean,
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isPreview) {
            onBackClick.invoke()
        }
    }
}
