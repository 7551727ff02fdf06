package app.telemetry

/** The plain (unencrypted) preferences, read and written by key. */
class StorageMdcAdapter(private val storage: SecurePreferences) {
    operator fun get(key: String): String? = storage.getRawString(key)

    fun put(key: String, value: String) {
        storage.putRaw(key, value)
    }

    /**
     * Only callers holding this type can remove keys.
     */
    fun remove(key: String) {
        storage.remove(key)
    }
}
