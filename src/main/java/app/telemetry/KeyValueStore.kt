package app.telemetry

/**
 * All operations use StorageSection.SECONDARY, keeping these keys apart from PRIMARY
 * entries. Values are kept as strings; the key's first letter names the type ("b_", "i_", "s_").
 */
class KeyValueStore(private val storage: SecurePreferences) {

    operator fun get(key: String): String? {
        return SecurePreferences.readDecrypted(storage, StorageSection.SECONDARY, key)
    }

    fun put(key: String, value: String) {
        storage.putEncrypted(StorageSection.SECONDARY, key, value)
    }

    fun remove(key: String) {
        storage.removeFrom(StorageSection.SECONDARY, key)
    }

    fun <T> contains(key: String): Boolean = storage.containsKey(StorageSection.SECONDARY, key)

    fun getBoolean(key: String): Boolean? = get(key)?.toBooleanStrictOrNull()

    fun putBoolean(key: String, value: Boolean) = put(key, value.toString())

    fun getSchemaVersion(): Int? = get("i_schema")?.toIntOrNull()
}
