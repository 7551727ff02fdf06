/*
 * Describes one behaviour-analytics event: when it happened, its session ids, type, page, location
 * and typed payload. Equality and hashing cover all eight fields. Matching therefore also depends
 * on each Payload subclass's own equals, such as the map comparison in ButtonClickPayload.
 */
package app.telemetry

import com.belnevio.uba.Payload

internal class UbaEvent(
    @JvmField val timestamp: Long,
    @JvmField val sessionId: String?,
    @JvmField val ubaSessionId: String,
    @JvmField val type: EventType,
    @JvmField val pageId: Long,
    @JvmField val location: String,
    @JvmField val payload: Payload,
    @JvmField val isUserGenerated: Boolean
) {
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // A null sessionId contributes 0, so events differing only by a null and a non-null id
        // usually hash apart.
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        result = result * 31 + ubaSessionId.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + pageId.hashCode()
        result = result * 31 + location.hashCode()
        result = result * 31 + payload.hashCode()
        // The flag adds 1 or 0, keeping the same 31-multiplier chain as the fields before it.
        result = result * 31 + if (isUserGenerated) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UbaEvent) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        if (ubaSessionId != other.ubaSessionId) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (pageId != other.pageId) {
            return false
        }
        if (location != other.location) {
            return false
        }
        // Delegates to the payload's equals, so payload types that do not override it compare by
        // identity.
        if (payload != other.payload) {
            return false
        }
        if (isUserGenerated != other.isUserGenerated) {
            return false
        }
        return true
    }

    override fun toString(): String =
        "UbaEvent(timestamp=$timestamp, sessionId=$sessionId, ubaSessionId=$ubaSessionId, type=$type, pageId=$pageId, location=$location, payload=$payload, isUserGenerated=$isUserGenerated)"
}
