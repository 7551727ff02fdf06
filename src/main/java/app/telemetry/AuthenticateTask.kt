/*
 * Invoking hands the payment id, authentication message and user, fingerprint and app ids to
 * delegate.sendCustomerResponse and returns whatever it returns.
 */
package app.telemetry

import com.belnevio.InAuthenticateMessage

class AuthenticateTask(
    private val service: MmeController,
    private val paymentId: String,
    private val authMessage: InAuthenticateMessage,
    private val userId: String,
    private val fingerprintId: String,
    private val appId: String
) {
    suspend operator fun invoke() =
        service.delegate.sendCustomerResponse(paymentId, authMessage, userId, fingerprintId, appId)
}
