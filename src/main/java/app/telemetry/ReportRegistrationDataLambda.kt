package app.telemetry

import kotlinx.coroutines.CoroutineScope

class ReportRegistrationDataLambda(val data: ByteArray?, val store: UserEntityStore) : suspend (CoroutineScope) -> Unit {

	// Stores the data, or removes the stored entry when there is none.
	override suspend fun invoke(scope: CoroutineScope) {
		// This key must match the one SignalSessionReadyLambda reads. A null argument clears the
		// entry instead of storing nothing.
		if (data == null) store.secureStorage.removeFromSecureStorage(section = UserEntityStoreDelegate.SECONDARY, "13EF1C59-12C6-4F19-808C-68B7E5BF4127") else store.secureStorage.saveBytesToSecureStorage(UserEntityStoreDelegate.SECONDARY, "13EF1C59-12C6-4F19-808C-68B7E5BF4127", data)
	}

}
