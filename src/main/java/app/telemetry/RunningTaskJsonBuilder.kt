package app.telemetry

import android.app.ActivityManager
import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class RunningTaskJsonBuilder(private val taskInfo: ActivityManager.RunningTaskInfo) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.putTaskInfo()
    }

    private fun JsonObjectBuilder.putTaskInfo() {
        // Drops the leading dot of the short class name, if present
        put("name", taskInfo.baseActivity?.shortClassName?.removePrefix("."))
        // With no baseActivity, both name and package_name are written as JSON null.
        put("package_name", taskInfo.baseActivity?.packageName)
        // API 29+ reports the task id; older releases use id
        put("processed_id", if (Build.VERSION.SDK_INT >= 29) taskInfo.taskId.toString() else taskInfo.id.toString())
        // Ids and the activity count are written as strings, not numbers.
        put("process_number_of_activity", taskInfo.numActivities.toString())
    }
}
