/*
 * Returns apiCore.getListVersion for the list id, throwing InMobileFailedException when that
 * result is null.
 */
package app.telemetry

import com.belnevio.InMobileFailedException

class LoadSigfileTask(
    private val service: MmeController,
    private val listId: String
) {
    suspend operator fun invoke() = service.apiCore.getListVersion(listId) ?: throw InMobileFailedException("MISSING_SIGFILE", "Could not find a valid sigfile")
}
