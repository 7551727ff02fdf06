package com.cybevel.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 *  When cache is enabled {get } will trig a state machine
 *  FetchFromMemory -> FetchFromDatabase -> FetchFromNetwork
 *  It returns values hold by memory and database if available and store the rest.
 *  Respecting {cacheOnly} or {cacheEnabled} will trig different behaviors
 *
 *  When Cache is disabled we only call the provided network handler with value = null
 *  The default {fetchFromNetwork} throws, so make sure whenever cache is disabled to also provide a {fetchFromNetwork} callback
 *
 *  This class is not throw safe
 *  @default cacheEnabled - controls the caching flow power (the state machine automaton) true
 *  @default cacheOnly - wont request network if cache only false
 *
 *  @fetchFromNetwork DataSourceHandler
 */
class CachePolicy<T>(val cacheEnabled: Boolean = true, val cacheOnly: Boolean = false){
    fun setFetchFromDatabase(fetchFromDatabase: suspend () -> T?){
        // Only non-empty database results are copied to memory, so the next get stops at memory.
        this.fetchFromDatabase = {
            val rawValue = fetchFromDatabase.invoke()
            val checkedValue = rawValue.takeUnless(isEmpty)
            checkedValue?.let { storeInMemory(it) }
            CacheValue(rawValue, checkedValue)
        }
    }
    fun setFetchFromMemory(fetchFromMemory: () -> T?){
        this.fetchFromMemory = {
            val rawValue = fetchFromMemory.invoke()
            CacheValue(rawValue, rawValue.takeUnless(isEmpty).takeUnless { it is Flow<*> && isEmptyFlow(it) })
        }
    }

    /** A memory flow is empty when its first result failed or holds null. */
    private suspend fun isEmptyFlow(flow: Flow<*>): Boolean =
        runCatching { (flow.first() as? Result<*>)?.getOrNull() == null }.getOrDefault(true)

    public fun setFetchFromNetwork(fetchFromNetwork: suspend (T?) -> T?){
        // Network results are stored even when empty, in this order: expiration, database, memory.
        this.fetchFromNetwork = {
            @Suppress("UNCHECKED_CAST")
            val rawValue = fetchFromNetwork.invoke(it as T?)
            putExpiration(rawValue)
            putInDatabase(rawValue)
            storeInMemory(rawValue)
            rawValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun putInMemory(putInMemory: suspend (T) -> Unit){
        storeInMemory = { putInMemory(it as T) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun get(defaultValueProduce: (T?) -> T = defaultValue): T {
        if (!cacheEnabled){
            // With caching off, network gets null; the default network handler throws
            // NotImplementedError.
            return fetchFromNetwork(null) as T
        }

        // memory first, database when memory holds no usable value
        val entity = fetchFromMemory().takeIf { it.checkedValue != null }
                ?: fetchFromDatabase()

        if (cacheOnly){
            // cacheOnly never calls network; an empty collection or map is still returned as is.
            return (entity.rawValue ?: defaultValueProduce(null)) as T
        }
        // A missing, empty or expired cached value goes to network, which receives the raw cached
        // value, possibly empty.
        return (entity.checkedValue?.takeUnless(isExpired) ?: fetchFromNetwork(entity.rawValue)) as T
    }

    private var fetchFromDatabase: suspend () -> CacheValue = { CacheValue(null, null) }
    private var fetchFromNetwork: suspend (Any?) -> Any?? = { throw NotImplementedError("Implement fetchFromNetwork") }
    val putInDatabase: (Any?) -> Unit = {}
    var storeInMemory: suspend (Any?) -> Unit = {}
    var fetchFromMemory: suspend () -> CacheValue = { CacheValue(null,null) }

    val isExpired: (Any?) -> Boolean = { false }
    val putExpiration: (Any?) -> Unit = {}
    /**
     * null counts as not empty here; takeUnless still yields null for it.
     */
    val isEmpty: (Any?) -> Boolean = {(it is Collection<*> && it.isEmpty()) || (it is Map<*, *> && it.isEmpty())}
    val defaultValue: (T?) -> T = {it ?: throw NotImplementedError("get() with cacheOnly must define a defaultValue !")}

}
