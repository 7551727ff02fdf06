/*
 * Checks whether a stored JSON list of entitlement strings, read from the secondary section of
 * secure storage, contains the given entitlement's value.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class EntitlementsService(
    private val storage: SecurePreferences,
    private val serializer: JsonCodec
) {

    fun hasEntitlement(entitlement: Entitlement, permitEmpty: Boolean): Boolean {

        // A missing stored value returns permitEmpty directly, before any parsing.
        val cipherText = storage.readDecrypted(StorageSection.SECONDARY, "entitlements") ?: return permitEmpty

        val plainType: Type = object : TypeToken<Iterable<String?>?>() {}.type

        @Suppress("UNCHECKED_CAST")
        val plainList = serializer.fromJson(cipherText, plainType) as List<String>?

        if (permitEmpty) {
            // With permitEmpty set, a null or empty parsed list counts as granted.
            if (plainList == null) {
                return true
            } else if(plainList.isEmpty()) {
                return true
            }
        }

        if(!plainList!!.contains(entitlement.value)) {
            return false
        }

        return true
    }
}
