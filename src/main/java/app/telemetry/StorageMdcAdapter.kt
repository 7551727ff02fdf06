package app.telemetry

class StorageMdcAdapter(private val storage: SecurePreferences) : org.slf4j.helpers.c() {
    override fun L(key: String): String = SecurePreferences.readRaw(storage, key)

    override fun M(key: String, value: String) {
        storage.putRaw(key, value)
    }

    /**
     * Not an override, so only callers holding this type can remove keys.
     */
    fun remove(key: String) {
        storage.remove2(key)
    }
}
