/*
 * Invoking calls apiCore.removeWhiteboxFile with the key and whitebox policies, returning nothing.
 */
package app.telemetry

import com.belnevio.WhiteboxPolicy

class SetPoliciesTask(
    private val service: MmeController,
    private val key: String,
    private val policies: Array<out WhiteboxPolicy>
) {
    suspend operator fun invoke() {
        service.apiCore.removeWhiteboxFile(key, policies)
    }
}
