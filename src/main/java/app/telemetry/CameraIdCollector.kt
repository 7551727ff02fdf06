/*
 * Builds one JSON object per camera ID, each filled in by CameraInfoBuilder, for the camera log
 * table behind a permission gate.
 */
package app.telemetry

import android.content.Context
import android.hardware.camera2.CameraManager
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray

class CameraIdCollector(private val appContext: Context) : BaseDataSource<JsonArray>(
    tableName = LogTables.cameraInfoLogs,
    permissionGate = PermissionGate(appContext, 21)
) {
    override suspend fun loadData(): JsonArray {
        // The safe cast leaves camManager null rather than throwing when the service is absent or
        // of another type. In that case no cameras are iterated and an empty array is returned.
        val camManager = appContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager

        return buildJsonArray {
            camManager?.cameraIdList?.forEach { camId ->
                addJsonObject { CameraInfoBuilder(camManager, camId, this@CameraIdCollector)(this) }
            }
        }
    }
}
