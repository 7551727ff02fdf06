/*
 * Watches scrolling until the anchor view's on-screen top first lies within the container's
 * height. At that point it asks the fragment's cart view model for the early birds of one product,
 * then unregisters itself. The shared handled flag limits the request to one, and a later scroll
 * event with the flag already set only removes the listener.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.jvm.internal.Ref

// Requests the early birds once the anchor view has scrolled into the container
class SaleDetailScrollListener(
    private val handled: Ref.BooleanRef,
    private val container: CoordinatorLayout,
    private val anchorView: View,
    private val fragment: SaleDetailFragment,
    private val productId: String,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (handled.element && container.viewTreeObserver.isAlive) {
            container.viewTreeObserver.removeOnScrollChangedListener(this)
            return
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // The anchor's screen y is compared with the container height. With a 1200 px container,
        // an anchor at y 900 triggers the request, while one at y 1500 keeps waiting.
        if (location[1] <= container.height) {
            if (container.viewTreeObserver.isAlive) {
                container.viewTreeObserver.removeOnScrollChangedListener(this)
            }
            if (!handled.element) {
                handled.element = true
                fragment.cartViewModel.getEarlyBirds(listOf(productId), fragment.saleId, null)
            }
        }
    }
}
