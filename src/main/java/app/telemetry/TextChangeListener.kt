package app.telemetry

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import java.lang.ref.WeakReference
import java.util.EnumSet

/**
 * Holds the view weakly, so a pending listener does not keep a discarded view alive.
 */
class TextChangeListener(v: View, private val eventId: Long) : TextWatcher {
    private val viewRef = WeakReference(v)

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Nothing is logged when the view is gone or has no label.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        com.google.firebase.crashlytics.internal.analytics.e.v()?.apply {
            val v = viewRef.getViewLabel() ?: return
            EventBatcher.logTextChange(eventId, v, s, start, count, FLAGS_NONE)
            return
        }
    }

    companion object {
        /**
         * This is one shared mutable set, so callers must not modify it.
         */
        val FLAGS_NONE: EnumSet<SensorFlag> = EnumSet.of(SensorFlag.NONE)
    }
}
