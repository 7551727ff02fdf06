package app.telemetry

import android.view.ViewGroup
import com.google.firebase.crashlytics.internal.analytics.e

/**
 * Watches one scroll container of a page: keeps its latest scroll position and records at most one
 * scroll event of the page per [UPDATE_DELAY_MS].
 */
internal class ScrollWatcher(val parentView: ViewGroup, private val pageId: Long, private val label: String) {
    @Volatile
    var position = ScrollPercent(0, 0)
        private set
    private var pending = false

    /** The scroll offset as a percentage of the scrollable range (0 when nothing scrolls). */
    fun toPercent(scroll: Int, maxScroll: Int): Int = if (maxScroll <= 0) 0 else (scroll * 100 / maxScroll).coerceIn(0, 100)

    fun scheduleUpdate(xPercent: Int, yPercent: Int) {
        position = ScrollPercent(xPercent, yPercent)
        if (pending) return
        pending = true
        parentView.postDelayed({
            pending = false
            e.t().events.getScroll(pageId).record(label)
        }, UPDATE_DELAY_MS)
    }

    companion object {
        const val UPDATE_DELAY_MS = 250L
    }
}
