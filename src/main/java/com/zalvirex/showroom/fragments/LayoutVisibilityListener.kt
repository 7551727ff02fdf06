/*
 * Watches layout passes until the anchor's on-screen top reaches the root view's height, then
 * detaches and asks the fragment's cart view model for early-bird data for this sale, once; the
 * shared flag stops repeat requests.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.jvm.internal.Ref

// Requests the early-bird data once, as soon as the anchor view reaches the visible height of the root view.
class LayoutVisibilityListener(val handled: Ref.BooleanRef, rootView: CoordinatorLayout, val anchorView: View, val fragment: SaleDetailFragment, val saleId: String): ViewTreeObserver.OnGlobalLayoutListener {
    val rootView: View = rootView

    override fun onGlobalLayout() {
        // The flag was set by an earlier pass or another holder of the ref, so detach without
        // measuring.
        if (handled.element && rootView.viewTreeObserver.isAlive) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorY = location[1]
        val screenHeight = rootView.height

        // E.g. anchorY 1800 with height 1920 fires; 2000 waits for a later pass.
        if (anchorY <= screenHeight) {
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
            if (!handled.element) {
                handled.element = true
                fragment.cartViewModel.getEarlyBirds(
                    listOf(saleId),
                    fragment.saleId, null
                )
            }
        }
    }
}
