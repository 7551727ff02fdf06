/*
 * Handles a back press on the product screen. An expanded bottom sheet is scrolled back to its top
 * instead of leaving.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.chromium.support_lib_boundary.util.b

private class BackPressHandler(private val fragment: ProductFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // A null bottomSheetBehavior gives a null state, which takes the else branch.
        if (fragment.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.scrollSectionsToTop()
        } else {
            b.d(fragment)?.onSupportNavigateUp()
        }
    }
}
