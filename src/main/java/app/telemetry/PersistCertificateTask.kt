/*
 * Invoking writes the given bytes under the filename via apiCore.writeWhiteboxValue, subject to
 * the supplied whitebox policies.
 */
package app.telemetry

import com.belnevio.WhiteboxPolicy

class PersistCertificateTask(
    private val service: MmeController,
    private val filename: String,
    private val value: ByteArray,
    private val policies: Array<out WhiteboxPolicy>
) {
    suspend operator fun invoke() {
        service.apiCore.writeWhiteboxValue(filename, value, policies)
    }
}
