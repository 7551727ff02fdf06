/*
 * Builds a JSON array with one element per authentication result from an AuthRepository, each
 * written by AuthEventInfo through a PayloadBuilder. Every element also gets a flag for whether
 * the enrolled fingerprint list changed since the stored copy. That flag is computed only below
 * API 28 when m0.A returns true for USE_FINGERPRINT, and is null otherwise.
 */
package app.telemetry

import android.Manifest
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.model.m0
import kotlinx.serialization.json.JsonArray

internal class FingerprintCollector(
    private val appContext: Context,
    private val biometricService: ObservableSignal,
) : BaseDataSource<JsonArray>(LogTables.DeviceAccessLogs, null) {

    override suspend fun loadData(): JsonArray {
        // The cast is unchecked: a biometricService that is not an AuthRepository throws
        // ClassCastException.
        val authRepo = biometricService as AuthRepository
        val results = authRepo.results
        // Whether the enrolled fingerprint list differs from the one stored last time; the stored value is updated on change
        val fingerprintSetChanged = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P &&
            m0.A(authRepo.appContext, Manifest.permission.USE_FINGERPRINT)
        ) {
            val store = authRepo.store
            val storedList = store["a_fingerprintList"]
            val currentList = authRepo.fingerprintList()
            // The lists are compared before the store is overwritten, so the flag reflects the
            // previously stored list.
            val changed = currentList != storedList
            if (changed) {
                store.put("a_fingerprintList", currentList)
            }
            changed
        } else {
            null
        }
        val authEventInfo = AuthEventInfo(results, fingerprintSetChanged)
        val payloadBuilder = PayloadBuilder(appContext, false)
        // One builder is reused for every result, and an empty results list yields an empty array.
        val jsonElements = results.map { result ->
            payloadBuilder.collect {
                authEventInfo.appendEntry(this, result)
            }
        }
        return JsonArray(jsonElements)
    }

    companion object {
        val minApi23Constraint = NullableRange(23)
        val maxApi27Constraint = NullableRange(end = 27)

        val fingerprintPermission = PermissionEntry(Manifest.permission.USE_FINGERPRINT)
    }
}
