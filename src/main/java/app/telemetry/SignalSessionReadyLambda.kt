/*
 * Reads back the bytes that ReportRegistrationDataLambda saves under the same key in the secondary
 * secure-storage section.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

class SignalSessionReadyLambda(val store: UserEntityStore) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? = store.secureStorage.loadSecureBytes(UserEntityStoreDelegate.SECONDARY, "13EF1C59-12C6-4F19-808C-68B7E5BF4127")

}
