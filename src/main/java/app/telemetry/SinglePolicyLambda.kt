/*
 * Hands one policy, with a name and name list, to PolicyManager enforcement.
 */
package app.telemetry

import com.belnevio.WhiteboxPolicy

internal suspend fun singlePolicy(policy: WhiteboxPolicy, name: String, names: List<String>) {
    PolicyManager.enforcePolicy(policy, name, names)
}
