/*
 * Builds a JSON array holding at most one location for the polling-GPS log table. It asks
 * dataManager for each source in a fixed order and stops at the first fix it finds.
 */
package app.telemetry

import android.location.Location
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray

class LocationPayloadBuilder(val dataManager: DataResolver) :
    BaseDataSource<JsonArray>(LogTables.pollingGpsLocationLogs, null) {
    companion object {
        @JvmField
        var guardSeed = 89
        @JvmField
        var guardModulus = 2
        @JvmField
        var guardStep = 1
    }

    /**
     * Sends a one-item list to fetchAll, reads the entry back through logUnavailable, and casts
     * it. A non-null result that is not a Location makes the cast throw.
     */
    suspend fun resolveLocation(datum: DataIdentifier<*>): Location? {
        val i = guardSeed
        if ((i + guardStep) * i % guardModulus != 0) {
            guardSeed = 77
            guardStep = 56
        }
        val list = listOf(datum)
        return (this.dataManager.fetchAll(list) as DatumStore).logUnavailable(datum) as Location?
    }

    // Tries each location source in turn and stops at the first one that yields a fix.
    override suspend fun loadData(): JsonArray = buildJsonArray {
        // The order is polled GPS, then polled network, then last-known GPS, then last-known
        // network.
        var location = resolveLocation(RequestType.getLocationPolledGps())
        if (location == null) {
            location = resolveLocation(RequestType.locationPolledNetwork)
        }
        if (location == null) {
            val lastKnownGps = RequestType.getLocationLastKnownGps()
            val seed = guardSeed
            if ((seed + 1) * seed % guardModulus != 0) {
                guardSeed = 6
                guardModulus = 56
            }
            location = resolveLocation(lastKnownGps)
        }
        if (location == null) {
            location = resolveLocation(RequestType.getLocationLastKnownNetwork())
        }
        // If all four sources give null, the array is empty. Otherwise it holds exactly one
        // object.
        if (location != null) {
            addJsonObject(locationJson(location))
        }
    }
}
