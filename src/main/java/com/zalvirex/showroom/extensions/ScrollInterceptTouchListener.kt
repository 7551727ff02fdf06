/*
 * Follows a gesture over a WebView and tells both the WebView's parent and the
 * onInterceptTouchEvent callback when the web content should keep it. The last positions live in
 * shared float references, and any action other than down or move releases the claim. The touch
 * itself is never consumed.
 */
package com.zalvirex.showroom.extensions

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import kotlin.jvm.internal.Ref

internal class ScrollInterceptTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val preventParentIntercept: Boolean,
    private val webView: WebView,
    private val onInterceptTouchEvent: (Boolean) -> Unit
) : View.OnTouchListener {
    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = motionEvent.x
                downY.element = motionEvent.y

                // With preventParentIntercept set, the parent is blocked from the first touch, but
                // the callback hears of it only when the page is already scrolled.
                if (preventParentIntercept) {
                    webView.parent.requestDisallowInterceptTouchEvent(true)
                    if (webView.scrollY > 0) {
                        onInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The differences are taken from the previous event, because both references are
                // overwritten at the end of every move.
                val xDiff = Math.abs(motionEvent.x - downX.element)
                val yDiff = Math.abs(motionEvent.y - downY.element)

                // Mostly sideways moves claim the gesture: dx 40 and dy 10 claims it, dx 10 and dy
                // 40 does not, and a jump of 1000 or more is ignored.
                if (xDiff > yDiff && xDiff < 1000) {
                    webView.parent.requestDisallowInterceptTouchEvent(true)
                    onInterceptTouchEvent(true)
                }

                downX.element = motionEvent.x
                downY.element = motionEvent.y
            }

            else -> {
                // Up, cancel and any other action hand the gesture back.
                webView.parent.requestDisallowInterceptTouchEvent(false)
                onInterceptTouchEvent(false)
            }
        }

        return false
    }

}
