/*
 * Writes fingerprint fields into a reporter's JSON builder when invoked as a suspending function.
 * Each field goes through collectField, which first asks findRequirement whether the field's
 * requirements are met. If one is unmet, it is added to the reporter's error list and the field is
 * skipped. Status and timestamp come from the payload with no requirements, while the set-changed
 * flag needs three FingerprintCollector constraints and queries the detector.
 */
package app.telemetry

import com.belnevio.uba.BiometricPayload
import com.quadatro.store.StoreHelpers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.put

class FingerprintReportLambda(
    private val fingerprintData: BiometricPayload,
    private val detector: AuthEventInfo
) : suspend (ConstraintErrorReporter) -> Unit {

    override suspend fun invoke(wifiReport: ConstraintErrorReporter) {
        with(wifiReport) {
            collectField(FIELD_FP_STATUS, emptyList()) { fingerprintData.result }

            collectField(FIELD_FP_CHECKED_AT, emptyList()) { fingerprintData.timestamp }

            val requirements = listOf(
                FingerprintCollector.minApi23Constraint,
                FingerprintCollector.maxApi27Constraint,
                FingerprintCollector.fingerprintPermission
            )
            // A null result from fingerprintSetChanged stays null, so the field is written as
            // JsonNull rather than omitted.
            collectField(FIELD_FP_SET_CHANGED, requirements) { detector.fingerprintSetChanged()?.toString() }
        }
    }

    // Stores the value under the key, or records the unmet requirement instead of collecting it.
    private inline fun ConstraintErrorReporter.collectField(
        propertyName: String,
        requirements: Collection<Range2>,
        block: () -> Any?
    ) {
        // A non-null result is an unmet requirement: it is recorded in the error list and no value
        // is written for this key.
        val missing = findRequirement(propertyName, requirements)
        if (missing != null) {
            getErrors().add(missing)
            return
        }
        // Exceptions thrown by block end up in result instead of propagating to the caller.
        val result = runCatching { runCatching(block).getOrThrow() }
        if (result.isSuccess) {
            // Only null, String, Number, Boolean and JsonElement are stored; any other type throws
            // from outside the runCatching, so it reaches the caller.
            when (val value = result.getOrNull()) {
                null -> jsonBuilder.put(propertyName, JsonNull)
                is String -> jsonBuilder.put(propertyName, value)
                is Number -> jsonBuilder.put(propertyName, value)
                is Boolean -> jsonBuilder.put(propertyName, value)
                is JsonElement -> jsonBuilder.put(propertyName, value)
                else -> throw IllegalArgumentException("The following value is of an unsupported type: $value")
            }
        }
        // Non-null only when block failed; that exception goes to StoreHelpers.reportFailure along
        // with the field name.
        val e = result.exceptionOrNull()
        if (e != null) {
            StoreHelpers.reportFailure(arrayOf(), this, propertyName, e)
        }
    }

    companion object {
        private const val FIELD_FP_STATUS = "fp_status"
        private const val FIELD_FP_CHECKED_AT = "fp_checked_at"
        private const val FIELD_FP_SET_CHANGED = "fp_set_changed"
    }
}
