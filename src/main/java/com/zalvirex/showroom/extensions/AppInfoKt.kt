/*
 * Supplies the version name, a device-type code picked by the tablet resource flag, and the SDK
 * level as text.
 */
package com.zalvirex.showroom.extensions

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import com.quadatro.store.R

@Suppress("DEPRECATION")
fun Application.getVersionName(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        // A failed lookup is passed to getPulsar().crash, then a fixed marker string is returned.
        getPulsar().crash(e)
        "package_not_found"
    }
}

fun Application.getDeviceType(): String {
    return if (resources.getBoolean(R.bool.is_tablet)) "14" else "3"
}

val sdkVersion: String = Build.VERSION.SDK_INT.toString()
