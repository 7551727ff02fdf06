package app.telemetry

import com.belnevio.WhiteboxPolicy

class ReadItemCall(
    private val service: MmeController,
    private val type: String,
    private val policies: Array<out WhiteboxPolicy>
) {
    /**
     * The read result is returned as is.
     */
    suspend operator fun invoke() = service.apiCore.readWhiteboxFile(type, policies)
}
