package app.telemetry

import android.content.Context
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray

/**
 * Emits one JSON element per display that the resolver returns under the display-info key.
 */
class PayloadCollector(internal val appContext: Context, private val dataManager: DataResolver) :
    BaseDataSource<JsonArray>(LogTables.gpsLocationLogs, null) {


    companion object {
        val EMPTY_PAYLOAD: NullableRange = NullableRange(29)
    }

    private val payloadSender = PayloadBuilder(appContext, false)

    override suspend fun loadData(): JsonArray {
        val result = dataManager.fetchAll(listOf(RequestType.getDisplayInfo()))
        // The map is read under the key just requested. A missing entry makes this cast throw, and
        // the element type is checked only when each element is used.
        val data = result[RequestType.getDisplayInfo()] as List<DisplayInfo>
        return buildJsonArray {
            data.forEach { display ->
                add(
                    payloadSender.buildParams(
                        DeviceInfoCollector(display, this@PayloadCollector)
                    )
                )
            }
        }
    }
}
