package app.telemetry

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CellScanner : AbstractCoroutineContextElement(contextKey) {

    private val mutex = Mutex()
    private val entries = LinkedHashMap<Tag2, PhoneInfo>()
    private val lruCache = com.bumptech.glide.h(3)

    suspend fun putAllEntries(list: List<Pair<Tag2, PhoneInfo>>) {
        // A later pair with a duplicate key overwrites the earlier one.
        mutex.withLock { entries.putAll(list) }
    }

    fun lookup(key: Tag2): PhoneInfo? {
        // lruCache is guarded by its own monitor, not by mutex.
        val result = synchronized(lruCache.a) { lruCache.a.get(key) as PhoneInfo? }
        val safe = if (result?.let { true } == null) null else result
        return safe
    }

    fun store(key: Tag2, value: PhoneInfo) {
        synchronized(lruCache.a) {
            lruCache.a.put(key, value)
        }
    }

    suspend fun findMatching(keys: Collection<Tag2>): List<Pair<Tag2, PhoneInfo>> {
        // Copied under the lock so callers never iterate entries during a concurrent write.
        val pairs: List<Pair<Tag2, PhoneInfo>> = mutex.withLock {
            // Results follow the insertion order of entries, not the order of keys.
            entries.asSequence()
                .filter { it.key in keys }
                .map { it.key to it.value }
                .toList()
        }
        return pairs
    }

    companion object {
        val contextKey = ContextKey()
    }
}
