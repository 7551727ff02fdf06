// Stand-in for the Batch push SDK (not served): the attributes of a tracked event.
package com.batch.android

import java.net.URI
import java.util.Date

class BatchEventData {
    val attributes = LinkedHashMap<String, Any?>()

    fun put(key: String, value: String?) = apply { attributes[key] = value }
    fun put(key: String, value: Boolean) = apply { attributes[key] = value }
    fun put(key: String, value: Int) = apply { attributes[key] = value }
    fun put(key: String, value: Long) = apply { attributes[key] = value }
    fun put(key: String, value: Float) = apply { attributes[key] = value }
    fun put(key: String, value: Double) = apply { attributes[key] = value }
    fun put(key: String, value: URI) = apply { attributes[key] = value }
    fun put(key: String, value: Date?) = apply { attributes[key] = value }
}
