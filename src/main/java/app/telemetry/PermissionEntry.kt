package app.telemetry

/**
 * Wraps one permission name, which is returned unchanged.
 */
class PermissionEntry(private val permission: String) : AccessRequirement {
    fun getPermissionName(): String {
        return permission
    }
}
