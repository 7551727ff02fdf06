package app.telemetry

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.JsonWriter
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.belnevio.sse.models.AccelerometerData
import com.belnevio.uba.Payload
import com.google.firebase.crashlytics.internal.analytics.e
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.runBlocking

/** The behaviour-analytics session: builds the events of the current screen and keeps them in [events]. */
class UbaTracker internal constructor() {
    internal val events = EventCache()
    internal val ubaSessionId: String = UUID.randomUUID().toString()

    /** Sends the kept events; set once behaviour analytics is started (licence checked). */
    @Volatile
    var uploader: UbaUploader? = null
        internal set

    /** The screen the events happen on. */
    @Volatile
    var location: String = ""

    internal fun q(pageId: Long, type: EventType, payload: Payload): UbaEvent =
        UbaEvent(System.currentTimeMillis(), null, ubaSessionId, type, pageId, location, payload, true)

    /** A session event of the given page (thread) describing the device. */
    internal fun threadEvent(threadId: Long): UbaEvent {
        val metrics = Resources.getSystem().displayMetrics
        val device = SessionPayload().apply {
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            manufacturer = Build.MANUFACTURER
            model = Build.MODEL
            brand = Build.BRAND
            operatingSystem = "Android"
            operatingSystemVersion = Build.VERSION.RELEASE
            securityPatch = Build.VERSION.SECURITY_PATCH
            buildId = Build.ID
        }
        return UbaEvent(System.currentTimeMillis(), null, ubaSessionId, EventType.SESSION, threadId, location, device, false)
    }

    internal fun recordSessionStart(event: UbaEvent) = events.addEvent(event)

    internal fun recordHeartbeat(event: UbaEvent) = events.addEvent(event)

    /** Adds one motion event from a short accelerometer and gyroscope sample. */
    suspend fun sampleAccelerometerAsync() {
        val context = TrackerService.application ?: return
        val data = AccelerometerReader(context).fetch(RequestType.accelerometerGyroData) as? AccelerometerData ?: return
        val motion = SensorPayload(
            data.accelerometerX, data.accelerometerY, data.accelerometerZ,
            data.gyroscopeX, data.gyroscopeY, data.gyroscopeZ
        )
        events.addEvent(q(Thread.currentThread().id, EventType.MOTION, motion))
    }

    /** The view's content description, else its id's resource name; null once the view is gone. */
    fun WeakReference<View>.getViewLabel(): String? {
        val view = get() ?: return null
        view.contentDescription?.let { return it.toString() }
        if (view.id == View.NO_ID) return null
        return runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
    }
}

/** Records the characters typed into a labelled input as keypresses of its page. */
internal object EventBatcher {
    fun logTextChange(pageId: Long, label: String, text: CharSequence, start: Int, count: Int, flags: EnumSet<SensorFlag>) {
        val keypresses = e.t().events.getKeypress(pageId)
        for (i in start until minOf(start + count, text.length)) {
            keypresses.recordKeypress(label, text[i].toString(), flags)
        }
    }
}

/** Sends the tracker's events, sealed by the SDK session, to the server named by logUrl. */
class UbaUploader internal constructor(private val config: ServerConfig, private val session: SdkSession) {
    /** Uploads the kept events, if any, through [ApiUploader] and drops them once they are sent. */
    fun upload() {
        val events = e.t().events
        val batch = events.getAllEvents()
        if (batch.isEmpty()) return
        val json = StringWriter().also { UbaPayload(System.currentTimeMillis(), batch, null).writeTo(JsonWriter(it)) }.toString()
        val payload = runBlocking { session.fetchEncodedPayload(json) }
        if (ApiUploader(session).upload(config.logUrl, payload)) synchronized(events) {
            // Events added while the batch was sent were not in it: they stay for the next upload.
            val later = events.getAllEvents() - batch
            events.clearAll()
            later.forEach(events::addEvent)
        }
    }
}

/** The behaviour-analytics tracker of the process. */
private val tracker by lazy { UbaTracker() }

fun e.Companion.t(): UbaTracker = tracker

fun e.Companion.v(): UbaTracker = tracker

/** Starts behaviour analytics: the app's lifecycle is tracked and the events go to the configured server. */
internal fun e.Companion.x(@Suppress("UNUSED_PARAMETER") context: Context, config: ServerConfig, session: SdkSession) {
    tracker.uploader = UbaUploader(config, session)
    // Lifecycle observers are added on the main thread.
    android.os.Handler(android.os.Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleTracker) }
}
