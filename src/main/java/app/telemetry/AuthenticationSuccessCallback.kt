/*
 * Invoking it hands the captured data and message to the controller's listener as an
 * authentication success.
 */
package app.telemetry

class AuthenticationSuccessCallback(val controller: FidoAuthController, val data: ByteArray, val message: String) : Function0<Unit> {

	override operator fun invoke() {
		controller.listener.authenticationDidSucceed(data, message)
	}

}
