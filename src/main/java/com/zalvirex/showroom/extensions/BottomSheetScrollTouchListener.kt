/*
 * Decides on every touch whether the parent may intercept, so content inside a bottom sheet
 * scrolls instead of dragging the sheet. The parent is blocked only while the sheet is open
 * (expanded, or collapsed with skipCollapsed) and the view is scrolled or the finger is above its
 * down position.
 */
package com.zalvirex.showroom.extensions

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetScrollTouchListener(
    private val behavior: BottomSheetBehavior<*>?,
    private var prevY: Ref.FloatRef,
    private val webView: WebView
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Reset first, so any action other than down or move leaves the parent free to intercept.
        view.parent.requestDisallowInterceptTouchEvent(false)

        // Example: expanded sheet, scrollY 0, down at y 300; a move to 250 gives true, a move to
        // 350 gives false.
        val isListScrolling = (behavior?.state == BottomSheetBehavior.STATE_EXPANDED
                || (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED
                && behavior.skipCollapsed))
                && (view.scrollY > 0 || event.y < prevY.element)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the down position is stored, so every move is compared with where the
                // gesture began.
                prevY.element = event.y
                view.parent.requestDisallowInterceptTouchEvent(isListScrolling)
            }

            MotionEvent.ACTION_MOVE ->
                view.parent.requestDisallowInterceptTouchEvent(isListScrolling)
        }

        // Returning false never consumes the touch, so the view still handles it itself.
        return false
    }
}
