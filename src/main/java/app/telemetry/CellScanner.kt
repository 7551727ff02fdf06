/*
 * Holds per-collection cache state in the coroutine context: a Mutex-guarded map of resolved
 * datums, plus a second store keyed by Tag2. putAllEntries fills the map and findMatching reads
 * it. lookup and store bypass the mutex and lock on lruCache.a. current() fetches the instance
 * from the running coroutine.
 */
package app.telemetry

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Per-collection cache carried in the coroutine context: shared helpers and datums already resolved. */
class CellScanner : AbstractCoroutineContextElement(contextKey) {

    private val mutex = Mutex()
    /**
     * Keeps insertion order, so findMatching returns matches in the order they were first added.
     * Re-putting a key replaces its value but keeps its position.
     */
    private val entries = LinkedHashMap<DataIdentifier<*>, Any>()
    private val lruCache = com.bumptech.glide.h(3)

    suspend fun putAllEntries(list: List<Pair<DataIdentifier<*>, Any>>) {
        mutex.withLock { entries.putAll(list) }
    }

    fun lookup(key: Tag2): Any? {
        return synchronized(lruCache.a) { lruCache.a.get(key) }
    }

    fun store(key: Tag2, value: Any) {
        synchronized(lruCache.a) {
            lruCache.a.put(key, value)
        }
    }

    /**
     * Returns an empty list when keys is empty or no entry matches.
     */
    suspend fun findMatching(keys: Collection<DataIdentifier<*>>): List<Pair<DataIdentifier<*>, Any>> {
        val pairs: List<Pair<DataIdentifier<*>, Any>> = mutex.withLock {
            // Calls keys.contains once per entry, so passing a Set avoids a linear scan on each
            // check.
            entries.asSequence()
                .filter { it.key in keys }
                .map { it.key to it.value }
                .toList()
        }
        return pairs
    }

    companion object {
        val contextKey = ContextKey()

        /** The cache of the running collection, if it carries one. */
        suspend fun current(): CellScanner? = kotlin.coroutines.coroutineContext[contextKey] as CellScanner?
    }
}
