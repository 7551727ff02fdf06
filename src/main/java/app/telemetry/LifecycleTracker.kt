package app.telemetry

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.internal.analytics.e

internal object LifecycleTracker : LifecycleEventObserver {
    // Set at start-up so that the first report is skipped
    private var didInit = false

    /// Reports the main thread id, except on the first call after start-up
    @JvmStatic fun reportMainThreadId() {
        // The first call after the object is initialised only clears the flag and reports nothing.
        // Every later call reports.
        if (didInit) {
            didInit = false
            return
        }
        val mainThreadId = Looper.getMainLooper().thread.id
        val tracker = e.t()
        tracker.recordSessionStart(tracker.threadEvent(mainThreadId))
    }

    /// Posts the report to the main thread
    fun postToMain() { Handler(Looper.getMainLooper()).post(::reportMainThreadId) }

    /**
     * ON_CREATE goes through reportMainThreadId, so it is skipped if it is the first call.
     * ON_RESUME always records a heartbeat.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE ->  reportMainThreadId()
            Lifecycle.Event.ON_RESUME -> {
                val mainThreadId = Looper.getMainLooper().thread.id
                val tracker = e.t()
                tracker.recordHeartbeat(tracker.threadEvent(mainThreadId))
            }
            else -> { }
        }
    }

    init {
        didInit = true
    }
}
