/*
 * Invoking it hands the captured data and message to the controller's listener as a registration
 * success.
 */
package app.telemetry

class RegistrationSuccessCallback(val controller: FidoAuthController, val data: ByteArray, val message: String) : Function0<Unit> {

	override operator fun invoke() {
		controller.listener.registrationDidSucceed(data, message)
	}

}
