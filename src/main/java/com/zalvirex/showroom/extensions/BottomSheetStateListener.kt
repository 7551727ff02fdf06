/*
 * Adapts a BottomSheetCallback into separate lambdas. Every slide is forwarded with the behavior
 * attached, and every state change goes first to stateCallback and then to exactly one per-state
 * callback.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    val slideCallback: (behavior: BottomSheetBehavior<*>, view: View, slideOffset: Float) -> Unit,
    val behavior: BottomSheetBehavior<*>,
    val stateCallback: (view: View, newState: Int) -> Unit,
    val collapsedCallback: (View) -> Unit,
    val hiddenCallback: (View) -> Unit,
    val expandedCallback: (View) -> Unit,
    val expandingCallback: (View) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        slideCallback(behavior, bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        stateCallback(bottomSheet, newState)
        // Any state other than collapsed, hidden or expanded reaches expandingCallback, including
        // dragging, settling and half-expanded. So it also fires while the sheet is being dragged
        // down toward collapse.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> collapsedCallback(bottomSheet)
            BottomSheetBehavior.STATE_HIDDEN -> hiddenCallback(bottomSheet)
            BottomSheetBehavior.STATE_EXPANDED -> expandedCallback(bottomSheet)
            else -> expandingCallback(bottomSheet)
        }
    }
}
