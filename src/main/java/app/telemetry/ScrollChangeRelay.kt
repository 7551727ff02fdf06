/*
 * Turns scroll-change callbacks into percentages for a ScrollWatcher. A HorizontalScrollView
 * reports only an X percentage, any other container reports only a Y percentage, and the pair goes
 * to scheduleUpdate.
 */
package app.telemetry

import android.view.View
import android.widget.HorizontalScrollView

internal class ScrollChangeRelay(private val scrollContainer: ScrollWatcher) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val (xp, yp) = scrollContainer.run {
            when (val container = parentView) {
                is HorizontalScrollView -> {
                    val view = container.getChildAt(0)
                    val maxScroll = view.width - container.width
                    toPercent(scrollX, maxScroll) to 0
                }

                else -> {
                    val view = container.getChildAt(0)
                    // The scrollable range is the child's extent minus the container's. For
                    // example, a 3000px-tall child in a 1000px container gives maxScroll 2000.
                    val maxScroll = view.height - container.height
                    0 to toPercent(scrollY, maxScroll)
                }
            }
        }
        scrollContainer.run {
            scheduleUpdate(xp, yp)
        }
    }
}
