/*
 * Supplies a persistent random UUID as an identifier. The first load creates it and stores it
 * encrypted, and later loads return the stored value.
 */
package app.telemetry

import java.util.UUID

internal class DeviceIdProvider2(
    private val storage: SecurePreferences,
) : BaseDataSource<String>(AdIdentifiers.resilientId, null) {
    override suspend fun loadData(): String {
        var id = storage.readDecrypted(StorageSection.PRIMARY, "")
        if (id == null) {
            id = UUID.randomUUID().toString()
            storage.putEncrypted(StorageSection.PRIMARY, "", id)
        }
        return id
    }
}
