package app.telemetry

import android.app.ActivityManager

class RunningTaskPackageFilter(private val packageNames: Set<String>?) :
    (ActivityManager.RunningTaskInfo) -> Boolean {
    override fun invoke(taskInfo: ActivityManager.RunningTaskInfo): Boolean {
        // A null set rejects every task.
        if (packageNames == null) {
            return false
        }
        val packageName = taskInfo.baseActivity?.packageName
        // A task without baseActivity never matches.
        return packageNames.contains(packageName)
    }
}
