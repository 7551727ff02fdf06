package app.telemetry

import android.content.Context
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Builds collected attribute objects for one context. */
class PayloadBuilder(val context: Context, val includeContextMetadata: Boolean) {

    suspend fun buildParams(source: DeviceInfoCollector): JsonObject = build { source.collect(it) }

    suspend fun buildParams(source: BatteryInfoCollector): JsonObject = build { source.collect(it) }

    suspend fun collect(block: suspend ConstraintErrorReporter.() -> Unit): JsonObject = build { it.block() }

    /** The attributes the source writes, with the ones it could not read listed under "errors". */
    private suspend inline fun build(collect: (ConstraintErrorReporter) -> Unit): JsonObject = buildJsonObject {
        val reporter = ConstraintErrorReporter(this@PayloadBuilder, this, GroupedPairs(emptyList()))
        collect(reporter)
        if (reporter.errors.isNotEmpty()) {
            putJsonArray("errors") {
                reporter.errors.forEach { failure ->
                    addJsonObject {
                        put("attribute", failure.attribute)
                        put("stage", failure.category.name)
                        put("message", failure.message)
                    }
                }
            }
        }
    }
}
