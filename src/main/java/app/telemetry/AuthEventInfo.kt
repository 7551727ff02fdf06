package app.telemetry

import com.belnevio.uba.BiometricPayload

/** The biometric prompt results of one load and whether the enrolled fingerprints changed (null: not checked). */
class AuthEventInfo(val results: List<BiometricPayload>, private val setChanged: Boolean?) {

    fun fingerprintSetChanged(): Boolean? = setChanged

    /** Writes the fields of one result into the report. */
    suspend fun appendEntry(report: ConstraintErrorReporter, result: BiometricPayload) =
        FingerprintReportLambda(result, this)(report)
}
