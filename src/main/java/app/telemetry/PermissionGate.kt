package app.telemetry

import android.content.Context
import android.os.Build

/** Lets a provider read only from the given API level on. */
open class PermissionGate(val context: Context, val minSdk: Int) {
    open fun isOpen(): Boolean = Build.VERSION.SDK_INT >= minSdk
}
