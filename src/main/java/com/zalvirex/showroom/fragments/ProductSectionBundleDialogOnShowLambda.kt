/*
 * Computes the bundle dialog's sheet height as 75% of its current window height, truncated to an
 * Int.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getCurrentWindowHeight

internal class ProductSectionBundleDialogOnShowLambda(private val dialog: ProductSectionBundleDialog) :
    () -> Int {

    override fun invoke() = (dialog.getCurrentWindowHeight() * 0.75).toInt()
}
