package app.telemetry

import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonArray

/** The log tables the providers fill, by their names in the log config. */
object LogTables {
    @JvmField val DeviceAccessLogs = DataIdentifier<JsonArray>("device_access_logs", typeOf<JsonArray>())
    @JvmStatic val batteryInfoLogs = DataIdentifier<JsonArray>("battery_info_logs", typeOf<JsonArray>())
    @JvmStatic val cameraInfoLogs = DataIdentifier<JsonArray>("camera_info_logs", typeOf<JsonArray>())
    @JvmStatic val pollingGpsLocationLogs = DataIdentifier<JsonArray>("polling_gps_location_logs", typeOf<JsonArray>())
    @JvmField val gpsLocationLogs = DataIdentifier<JsonArray>("gps_location_logs", typeOf<JsonArray>())
    @JvmField val settingsLogs = DataIdentifier<JsonArray>("settings_logs", typeOf<JsonArray>())
    @JvmField val malwareInfoLogs = DataIdentifier<Any>("malware_info_logs", typeOf<Any>())

    /** The log table of the given name, or null. */
    @JvmStatic
    fun find(name: String): DataIdentifier<*>? =
        listOf(DeviceAccessLogs, batteryInfoLogs, cameraInfoLogs, pollingGpsLocationLogs, gpsLocationLogs, malwareInfoLogs, settingsLogs)
            .firstOrNull { it.name == name }
}
