package app.telemetry

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Per-collection cache carried in the coroutine context: shared helpers and datums already resolved. */
class CoroutineCache : AbstractCoroutineContextElement(CoroutineCache) {
    companion object Key : CoroutineContext.Key<CoroutineCache>

    private val helpers = ConcurrentHashMap<Any, Any>()
    private val values = ConcurrentHashMap<DataIdentifier<*>, Any>()

    fun lookup(key: Any): Any? = helpers[key]

    fun store(key: Any, value: Any?) {
        if (value == null) helpers.remove(key) else helpers[key] = value
    }

    fun findMatching(datums: List<DataIdentifier<*>>): List<Pair<DataIdentifier<*>, Any>> =
        datums.mapNotNull { datum -> values[datum]?.let { datum to it } }

    fun putAllEntries(entries: List<Pair<DataIdentifier<*>, Any>>) {
        entries.forEach { (datum, value) -> values[datum] = value }
    }
}
