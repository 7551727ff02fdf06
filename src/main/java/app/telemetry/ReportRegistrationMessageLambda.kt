package app.telemetry

import kotlinx.coroutines.CoroutineScope

class ReportRegistrationMessageLambda(val message: String?, val store: UserEntityStore) : suspend (CoroutineScope) -> Unit {

	// Stores the message, or removes the stored entry when there is none.
	override suspend fun invoke(scope: CoroutineScope) {
		// This key must stay identical to the one ReportAuthenticationCompleteLambda reads, or the
		// saved message is never found.
		if (message != null) store.secureStorage.saveStringToSecureStorage(UserEntityStoreDelegate.SECONDARY, "2D4EAD4D-B311-4875-B288-FA1CE00343DE", message) else store.secureStorage.removeFromSecureStorage(section = UserEntityStoreDelegate.SECONDARY, "2D4EAD4D-B311-4875-B288-FA1CE00343DE")
	}

}
