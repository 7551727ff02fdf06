/*
 * Dismisses the owning BottomSheetDialogFragment once its sheet reaches STATE_HIDDEN;
 * setupBottomSheet registers it on the fragment's behavior.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DismissOnHideCallback(
    val fragment: BottomSheetDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * dismissAllowingStateLoss lets the dismissal go through even after the fragment state has
     * been saved; every other state is ignored.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Dismiss the Fragment when hidden
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Nothing to do while sliding
    }
}
