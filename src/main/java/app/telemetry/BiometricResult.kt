/*
 * Serializable record of one biometric outcome, where the result may be null but the date is
 * required.
 */
package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belnevio.sse.core.api.BiometricService.BiometricResult")
data class BiometricResult(
    @SerialName("result") val result: String?,
    @SerialName("date") val date: String
)
