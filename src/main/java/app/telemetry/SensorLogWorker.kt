package app.telemetry

import com.belnevio.MalwareLog

import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

/**
 * Data source that fetches the malware report through the data manager
 * and returns it as a JSON array holding a single [MalwareLog] object.
 */
class SensorLogWorker(
    private val dataManager: DataResolver,
) : BaseDataSource<Any>(LogTables.malwareInfoLogs, null) {

    override suspend fun loadData(): Any {
        val malwareRequestItem = RequestType.malwareReport

        // Fetch the malware report
        val result = dataManager.fetchAll(listOf(malwareRequestItem))

        // Extract the MalwareLog from the result
        val malwareLog = result.getOrFallback(malwareRequestItem) { MalwareLog() }

        // Build the JSON array with a single MalwareLog object
        return buildJsonArray {
            // The fallback lambda supplies an empty MalwareLog, so the array holds exactly one
            // object even when the fetch result lacks the report.
            addJsonObject {
                // The report goes in as its toString() text, not as nested JSON fields.
                put("malwareLog", malwareLog.toString())
            }
        }
    }
}
