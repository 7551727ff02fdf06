/*
 * Reads the current battery state and returns it as a JSON array with at most one element, stored
 * under the battery log table with no permission gate.
 */
package app.telemetry

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray

class BatteryStatusCollector(private val appContext: Context) : BaseDataSource<JsonArray>(
    tableName = LogTables.batteryInfoLogs,
    permissionGate = null
) {
    private val batteryExtractor = PayloadBuilder(appContext, includeContextMetadata = false)

    override suspend fun loadData(): JsonArray {
        // With a null receiver nothing is registered; the call only returns the sticky battery
        // intent, or null if there is none.
        val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val extrasBundle = intent?.extras
        val resultElement = extrasBundle?.let(::BatteryInfoCollector)?.let { batteryExtractor.buildParams(it) }

        // Missing extras leave resultElement null, giving an empty array.
        return buildJsonArray {
            resultElement?.let { add(it) }
        }
    }
}
