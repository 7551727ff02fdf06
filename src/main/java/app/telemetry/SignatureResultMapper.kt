package app.telemetry

import com.belnevio.InMobileFailedException

/**
 * Maps signature result of failure to an exception.
 */
internal object SignatureResultMapper : (CachedValue) -> Nothing {
    /**
     * Never returns: wrapped exceptions are rethrown unchanged; anything else means a corrupt
     * file.
     */
    override fun invoke(result: CachedValue) = when (result) {
        is ExceptionWrapper -> throw result.exception
        else -> throw InMobileFailedException("SIGFILE_CORRUPT", "Malware signature file is corrupt")
    }
}
