/*
 * Reads back the string that ReportRegistrationMessageLambda saves under the same key in the
 * secondary secure-storage section.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

class ReportAuthenticationCompleteLambda(val store: UserEntityStore) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? = store.secureStorage.loadSecureString(UserEntityStoreDelegate.SECONDARY, "2D4EAD4D-B311-4875-B288-FA1CE00343DE")

}
