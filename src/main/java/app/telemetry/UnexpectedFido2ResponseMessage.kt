/*
 * Builds an error message naming the fully qualified class of the given authenticator response.
 */
package app.telemetry

import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse

class UnexpectedFido2ResponseMessage(
    private val response: AuthenticatorResponse
) : () -> String {
    override fun invoke(): String = "Unexpected FIDO2 response type: ${response::class.qualifiedName}"
}
