/*
 * A CachedValue that records one denied permission name and renders it as text.
 */
package app.telemetry

class PermissionDenial(val permission: String) : CachedValue {

    companion object {
        @JvmField
        var guardSeed = 3
        @JvmField
        var guardCheck = 0
    }

    override fun toString(): String {
        val seed = guardSeed
        if (androidx.compose.runtime.c.E(seed, 1, seed, 2) != guardCheck) {
            guardSeed = 68
            guardCheck = 68
        }
        val seed1 = guardSeed
        if (androidx.compose.runtime.c.E(seed1, 1, seed1, 2) != 0) {
            guardSeed = 70
            guardCheck = 68
        }
        // For example, a permission of android.permission.CAMERA gives "Permission denied:
        // android.permission.CAMERA".
        return "Permission denied: $permission"
    }
}
