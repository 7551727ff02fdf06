package com.cybevel.core.common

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
class CachePolicy(val cacheEnabled: Boolean = true, val cacheOnly: Boolean = false){
    fun fetchFromDatabase(fetchFromDatabase: suspend () -> Any?){
        // Only non-empty database results are copied to memory, so the next get stops at memory.
        this.fetchFromDatabase = {
            val rawValue = fetchFromDatabase.invoke()
            val checkedValue = rawValue.takeUnless(isEmpty)
            checkedValue?.let { putInMemory(it) }
            CacheValue(rawValue, checkedValue)
        }
    }
    fun fetchFromMemory(fetchFromMemory: () -> Any?){
        this.fetchFromMemory = {
            val rawValue = fetchFromMemory.invoke()
            CacheValue(rawValue, rawValue.takeUnless(isEmpty))
        }
    }

    public fun fetchFromNetwork(fetchFromNetwork: suspend (Any?) -> Any?){
        // Network results are stored even when empty, in this order: expiration, database, memory.
        this.fetchFromNetwork = {
            val rawValue = fetchFromNetwork.invoke(it)
            putExpiration(rawValue)
            putInDatabase(rawValue)
            putInMemory(rawValue)
            rawValue
        }
    }

    suspend fun get(defaultValueProduce: (Any?) -> Any?): Any? {
        if (!cacheEnabled){
            // With caching off, network gets null; the default network handler throws
            // NotImplementedError.
            return fetchFromNetwork(null)
        }

        // memory first, database when memory holds no usable value
        val entity = fetchFromMemory().takeIf { it.checkedValue != null }
                ?: fetchFromDatabase()

        if (cacheOnly){
            // cacheOnly never calls network; an empty collection or map is still returned as is.
            return entity.rawValue ?: defaultValueProduce(null)
        }
        // A missing, empty or expired cached value goes to network, which receives the raw cached
        // value, possibly empty.
        return entity.checkedValue?.takeUnless(isExpired) ?: fetchFromNetwork(entity.rawValue)
    }

    var fetchFromDatabase: suspend () -> CacheValue = { CacheValue(null, null) }
    var fetchFromNetwork: suspend (Any?) -> Any?? = { throw NotImplementedError("Implement fetchFromNetwork") }
    val putInDatabase: (Any?) -> Unit = {}
    var putInMemory: suspend (Any?) -> Unit = {}
    var fetchFromMemory: () -> CacheValue = { CacheValue(null,null) }

    val isExpired: (Any?) -> Boolean = { false }
    val putExpiration: (Any?) -> Unit = {}
    /**
     * null counts as not empty here; takeUnless still yields null for it.
     */
    val isEmpty: (Any?) -> Boolean = {(it is Collection<*> && it.isEmpty()) || (it is Map<*, *> && it.isEmpty())}
    val defaultValue: (Any?) -> Any = {it ?: throw NotImplementedError("get() with cacheOnly must define a defaultValue !")}

}
