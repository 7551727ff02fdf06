/*
 * Resets the fragment's brandInfoBottomSheet to null, so a later brand tap has no sheet to
 * dismiss.
 */
package com.zalvirex.showroom.fragments

import kotlin.jvm.internal.Lambda

internal class BrandMoreClickDismiss(
    private val fragment: ProductsFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.brandInfoBottomSheet = null
    }
}
