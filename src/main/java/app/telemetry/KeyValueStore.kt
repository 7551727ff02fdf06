package app.telemetry

import org.slf4j.helpers.c

/**
 * All three operations use StorageSection.SECONDARY, keeping these keys apart from PRIMARY
 * entries.
 */
class KeyValueStore(private val storage: SecurePreferences) : c() {

    override fun L(key: String): String? {
        return SecurePreferences.readDecrypted(storage, StorageSection.SECONDARY, key)
    }

    override fun M(key: String, value: String) {
        storage.putEncrypted(StorageSection.SECONDARY, key, value)
    }

    fun remove(key: String) {
        storage.removeFrom(StorageSection.SECONDARY, key)
    }
}
