/*
 * Keeps one UbaEvent per session for each of eight event kinds, plus a list of loose events, and
 * hands out their payloads for callers to fill in. Each getter calls storage.acquire and leaves it
 * unreleased. Only addEvent pairs its own release; syncStorage, persist, flush, commit and saveAll
 * each do nothing but release. getAllEvents snapshots everything, and clearAll drops it without
 * touching the counter.
 */
package app.telemetry

import com.google.firebase.crashlytics.internal.analytics.e
import java.util.Vector

internal class EventCache {

    /**
     * Public so outside code can reach it; its sync field is what acquireLock waits on.
     */
    val storage = ReferenceCounter()

    private val keypressLock = Any()
    private val pasteLock = Any()
    private val autofillLock = Any()
    private val buttonClickLock = Any()
    private val gestureLock = Any()
    private val tapLock = Any()
    private val scrollLock = Any()
    private val errorLock = Any()

    /**
     * Keyed by session id; they are vars because clearAll swaps in new maps rather than clearing
     * these.
     */
    private var keypressPayloads = HashMap<Long, UbaEvent>()
    private var pastePayloads = HashMap<Long, UbaEvent>()
    private var autofillPayloads = HashMap<Long, UbaEvent>()
    private var buttonClickPayloads = HashMap<Long, UbaEvent>()
    private var gesturePayloads = HashMap<Long, UbaEvent>()
    private var tapPayloads = HashMap<Long, UbaEvent>()
    private var scrollPayloads = HashMap<Long, UbaEvent>()
    private var errorPayloads = HashMap<Long, UbaEvent>()

    /**
     * A val, so clearAll empties this list in place.
     */
    private val pendingEvents = Vector<UbaEvent>()

    /**
     * Returns the session's cached keypress payload, or on the first call for that session obtains
     * a new event from e.t().q with an empty KeypressPayload and caches it. For example, two calls
     * with sessionId 7 return the same instance, and each call acquires once.
     */
    @Synchronized
    fun getKeypress(sessionId: Long): KeypressPayload {
        storage.acquire()
        synchronized(keypressLock) {
            var result = keypressPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.KEYPRESS, KeypressPayload())
            }
            keypressPayloads[sessionId] = result
            return result.payload as KeypressPayload
        }
    }

    @Synchronized
    fun getPaste(sessionId: Long): PasteTimingPayload {
        storage.acquire()
        synchronized(pasteLock) {
            var result = pastePayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.PASTE, PasteTimingPayload())
            }
            pastePayloads[sessionId] = result
            return result.payload as PasteTimingPayload
        }
    }

    @Synchronized
    fun getAutofill(sessionId: Long): AutofillPayload {
        storage.acquire()
        synchronized(autofillLock) {
            var result = autofillPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.AUTOFILL, AutofillPayload())
            }
            autofillPayloads[sessionId] = result
            return result.payload as AutofillPayload
        }
    }

    /**
     * Unlike the keypress, paste and autofill payloads, this payload and the four below are
     * stamped with System.currentTimeMillis when created, so the time marks the session's first
     * request only.
     */
    @Synchronized
    fun getButtonClick(sessionId: Long): ButtonClickPayload {
        storage.acquire()
        synchronized(buttonClickLock) {
            var result = buttonClickPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.BUTTON_CLICK, ButtonClickPayload(System.currentTimeMillis()))
            }
            buttonClickPayloads[sessionId] = result
            return result.payload as ButtonClickPayload
        }
    }

    @Synchronized
    fun getGesture(sessionId: Long): GesturePayload {
        storage.acquire()
        synchronized(gestureLock) {
            var result = gesturePayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.GESTURE, GesturePayload(System.currentTimeMillis()))
            }
            gesturePayloads[sessionId] = result
            return result.payload as GesturePayload
        }
    }

    @Synchronized
    fun getTap(sessionId: Long): TapPayload {
        storage.acquire()
        synchronized(tapLock) {
            var result = tapPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.TAP, TapPayload(System.currentTimeMillis()))
            }
            tapPayloads[sessionId] = result
            return result.payload as TapPayload
        }
    }

    @Synchronized
    fun getScroll(sessionId: Long): ScrollPayload {
        storage.acquire()
        synchronized(scrollLock) {
            var result = scrollPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.SCROLL, ScrollPayload(System.currentTimeMillis()))
            }
            scrollPayloads[sessionId] = result
            return result.payload as ScrollPayload
        }
    }

    @Synchronized
    fun getError(sessionId: Long): ErrorPayload {
        storage.acquire()
        synchronized(errorLock) {
            var result = errorPayloads[sessionId]
            if (result == null) {
                result = e.t()
                    .q(sessionId, EventType.ERROR, ErrorPayload(System.currentTimeMillis()))
            }
            errorPayloads[sessionId] = result
            return result.payload as ErrorPayload
        }
    }

    @Synchronized
    fun addEvent(event: UbaEvent) {
        // Acquire and release bracket the add, so this call leaves no acquisition held.
        storage.acquire()
        pendingEvents.add(event)
        storage.release()
    }

    /**
     * Releases once and does nothing else, the same as persist, flush, commit and saveAll.
     */
    @Synchronized
    fun syncStorage() {
        storage.release()
    }

    @Synchronized
    fun persist() {
        storage.release()
    }

    @Synchronized
    fun flush() {
        storage.release()
    }

    // Waits, interruptibly, for a shared permit on the storage synchronizer
    @Throws(InterruptedException::class)
    fun acquireLock() {
        // This method is not @Synchronized, so a thread blocked here does not hold the monitor,
        // and others can still call the release methods.
        storage.sync.acquireSharedInterruptibly(1)
    }

    @Synchronized
    fun commit() {
        storage.release()
    }

    /**
     * Merges the maps in order, keypress through error, then pending events. The LinkedHashSet
     * keeps first-seen order and drops duplicates, so an event held both in a map and in
     * pendingEvents appears once, in its map position.
     */
    @Synchronized
    fun getAllEvents(): List<UbaEvent> {
        val combined = LinkedHashSet<UbaEvent>()
        combined.addAll(keypressPayloads.values)
        combined.addAll(pastePayloads.values)
        combined.addAll(autofillPayloads.values)
        combined.addAll(buttonClickPayloads.values)
        combined.addAll(gesturePayloads.values)
        combined.addAll(tapPayloads.values)
        combined.addAll(scrollPayloads.values)
        combined.addAll(errorPayloads.values)
        combined.addAll(pendingEvents)
        return combined.toList()
    }

    @Synchronized
    fun clearAll() {
        keypressPayloads = HashMap()
        pastePayloads = HashMap()
        autofillPayloads = HashMap()
        buttonClickPayloads = HashMap()
        gesturePayloads = HashMap()
        tapPayloads = HashMap()
        scrollPayloads = HashMap()
        errorPayloads = HashMap()
        pendingEvents.clear()
    }

    @Synchronized
    fun saveAll() {
        storage.release()
    }
}
