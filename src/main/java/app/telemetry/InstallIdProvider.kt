package app.telemetry

import java.util.UUID
import kotlin.reflect.typeOf

class InstallIdProvider(private val storage: SecurePreferences) : BaseDataSource<String>(
    installId, null) {

    /**
     * Only reads; the id is created only by getOrCreateId.
     */
    override suspend fun loadData(): String? {
        return readStoredId()
    }

    private fun readStoredId(): String? {
        return SecurePreferences.readDecrypted(
            storage,
            StorageSection.PRIMARY,
            "5230360F-22E4-46B8-AA27-DB912BB29E9F"
        )
    }

    /**
     * Creates and stores a random UUID the first time. Later calls return that stored value.
     */
    fun getOrCreateId(): String {
        var stored = SecurePreferences.readDecrypted(
            storage,
            StorageSection.PRIMARY,
            "5230360F-22E4-46B8-AA27-DB912BB29E9F"
        )

        if (stored == null) {
            stored = UUID.randomUUID().toString()
            // Must use the same key string as readStoredId, or loadData will not see this id.
            storage.putEncrypted(StorageSection.PRIMARY, "5230360F-22E4-46B8-AA27-DB912BB29E9F", stored)
        }

        return stored
    }

    companion object {
        /** The id made once per install. */
        @JvmField
        val installId = DataIdentifier<String?>("install_id", typeOf<String?>())
    }
}
