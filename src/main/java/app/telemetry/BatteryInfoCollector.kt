/*
 * Reads battery fields from a Bundle and writes each one into a reporter's JSON builder under the
 * same key, turning the int codes for health, plugged and status into named strings. For each of
 * the nine keys, collect first asks the reporter for a requirement. A non-null requirement is
 * added to the reporter's error list and that key is skipped. Otherwise the value is read and
 * passed to putResult, which writes successes of supported types and hands failures to
 * StoreHelpers.reportFailure along with the key.
 */
package app.telemetry

import android.os.Bundle
import com.quadatro.store.StoreHelpers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.put

/**
 * The bundle is only read, and only by collect.
 */
class BatteryInfoCollector(@JvmField val bundle: Bundle) {

    // Writes a successful value into the reporter's JSON, or reports the failure for this key.
    private fun putResult(reporter: ConstraintErrorReporter, key: String, result: Result<Any?>) {
        // An unsupported type throws inside onSuccess, so it does not reach onFailure; the
        // exception escapes putResult and collect to the caller.
        result.onSuccess { value ->
            when (value) {
                // A null value, such as an absent technology string, is written as an explicit
                // JSON null rather than left out.
                null -> reporter.jsonBuilder.put(key, JsonNull)
                is String -> reporter.jsonBuilder.put(key, value)
                is Number -> reporter.jsonBuilder.put(key, value)
                is Boolean -> reporter.jsonBuilder.put(key, value)
                is JsonElement -> reporter.jsonBuilder.put(key, value)
                else -> throw IllegalArgumentException("The following value is of an unsupported type: $value")
            }
        }.onFailure { error ->
            StoreHelpers.reportFailure(emptyArray<Any>(), reporter, key, error)
        }
    }

    suspend fun collect(reporter: ConstraintErrorReporter) {
        // key is reused for every field, so each block must do its check, read and write before
        // key is reassigned.
        var key = "health"
        // A non-null requirement means this field is not collected; the requirement itself is
        // recorded as an error.
        var requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            val result = runCatching {
                // An absent entry reads as -1 and falls to else, giving BATTERY_HEALTH_UNKNOWN.
                // For example, 3 gives BATTERY_HEALTH_OVERHEAT, while 1 or -1 give UNKNOWN.
                when (bundle.getInt(key, -1)) {
                    2 -> "BATTERY_HEALTH_GOOD"
                    3 -> "BATTERY_HEALTH_OVERHEAT"
                    4 -> "BATTERY_HEALTH_DEAD"
                    5 -> "BATTERY_HEALTH_OVER_VOLTAGE"
                    6 -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
                    7 -> "BATTERY_HEALTH_COLD"
                    else -> "BATTERY_HEALTH_UNKNOWN"
                }
            }
            putResult(reporter, key, result)
        }
        key = "level"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            // A missing level defaults to 0, which looks the same as a stored 0.
            putResult(reporter, key, runCatching { bundle.getInt(key, 0) })
        }
        key = "plugged"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            val result = runCatching {
                // Only the exact values 1, 2, 4 and 8 are named. Any other value, such as 3 or the
                // -1 default, yields BATTERY_NOT_PLUGGED.
                when (bundle.getInt(key, -1)) {
                    1 -> "BATTERY_PLUGGED_AC"
                    2 -> "BATTERY_PLUGGED_USB"
                    4 -> "BATTERY_PLUGGED_WIRELESS"
                    8 -> "BATTERY_PLUGGED_DOCK"
                    else -> "BATTERY_NOT_PLUGGED"
                }
            }
            putResult(reporter, key, result)
        }
        key = "present"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            // A missing present entry reads as false.
            putResult(reporter, key, runCatching { bundle.getBoolean(key, false) })
        }
        key = "scale"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            putResult(reporter, key, runCatching { bundle.getInt(key, 0) })
        }
        key = "status"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            val result = runCatching {
                // A missing status reads as -1 and becomes BATTERY_STATUS_UNKNOWN; 5 gives
                // BATTERY_STATUS_FULL.
                when (bundle.getInt(key, -1)) {
                    2 -> "BATTERY_STATUS_CHARGING"
                    3 -> "BATTERY_STATUS_DISCHARGING"
                    4 -> "BATTERY_STATUS_NOT_CHARGING"
                    5 -> "BATTERY_STATUS_FULL"
                    else -> "BATTERY_STATUS_UNKNOWN"
                }
            }
            putResult(reporter, key, result)
        }
        key = "technology"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            // With a null default, an absent technology entry produces null, which putResult
            // writes as JSON null.
            putResult(reporter, key, runCatching { bundle.getString(key, null) })
        }
        key = "temperature"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            // Temperature and voltage, like level and scale, are written as the raw ints with no
            // scaling.
            putResult(reporter, key, runCatching { bundle.getInt(key, 0) })
        }
        key = "voltage"
        requirement = reporter.findRequirement(key, emptyList())
        if (requirement != null) {
            reporter.errors.add(requirement)
        } else {
            putResult(reporter, key, runCatching { bundle.getInt(key, 0) })
        }
    }
}
