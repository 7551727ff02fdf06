/*
 * Defers reporting an authentication failure: invoking it passes the captured exception to the
 * controller's listener.
 */
package app.telemetry

import com.belnevio.auth.InMobileFidoClientException

class AuthenticationFailureCallback(val controller: FidoAuthController, val exception: InMobileFidoClientException) : Function0<Unit> {

	override operator fun invoke() {
		controller.listener.authenticationDidFail(exception)
	}

}
