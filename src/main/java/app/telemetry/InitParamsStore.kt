package app.telemetry

import kotlinx.serialization.json.Json

/**
 * Save InitParams.
 * Uses single well-known key "s_initParams".
 */
fun Attributes.saveInitParams(params: InitParams) {
    // Stored as JSON text under the same key that loadInitParams reads.
    val serialized = Json.encodeToString(InitParams.serializer(), params)
    put("s_initParams", serialized)
}

/**
 * Load InitParams stored under "s_initParams".
 * Returns null if nothing is stored.
 */
fun Attributes.loadInitParams(): InitParams? {
    val stored = this["s_initParams"]
    return if (stored != null) {
        // Text that is not valid InitParams JSON makes decoding throw rather than return null.
        Json.decodeFromString(InitParams.serializer(), stored)
    } else {
        null
    }
}

/**
 * Wraps this storage in [Attributes].
 */
fun KeyValueStorage.toAttributes(): Attributes = Attributes(this)
