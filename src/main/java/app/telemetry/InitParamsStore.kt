package app.telemetry

import kotlinx.serialization.json.Json

/** Keeps the InitParams in the secondary store under the single well-known key "s_initParams". */
object InitParamsStore {

    @JvmStatic
    fun createInitParams(storage: SecurePreferences): KeyValueStore = KeyValueStore(storage)

    @JvmStatic
    fun saveInitParams(store: KeyValueStore, params: InitParams) {
        // Stored as JSON text under the same key that loadInitParams reads.
        val serialized = Json.encodeToString(InitParams.serializer(), params)
        store.put("s_initParams", serialized)
    }

    /**
     * Returns null if nothing is stored. Text that is not valid InitParams JSON makes decoding
     * throw rather than return null.
     */
    @JvmStatic
    fun loadInitParams(store: KeyValueStore): InitParams? {
        val stored = store["s_initParams"] ?: return null
        return Json.decodeFromString(InitParams.serializer(), stored)
    }
}
