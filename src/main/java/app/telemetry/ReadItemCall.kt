package app.telemetry

import com.belnevio.WhiteboxPolicy

class ReadItemCall(
    private val service: MmeController,
    private val type: String,
    private val policies: Array<out WhiteboxPolicy>
) {
    /**
     * Policies are spread as varargs, and the read result is returned as is.
     */
    suspend operator fun invoke() = service.apiCore.readWhiteboxFile(type, *policies)
}
