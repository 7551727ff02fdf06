package app.telemetry

import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.webauthn.PublicKeyCredentialUserEntity
import kotlinx.coroutines.coroutineScope

/** The stores the FIDO data is kept in, under the name the FIDO code uses. */
typealias UserEntityStoreDelegate = ClientCredentials

/** Keeps the FIDO user (the one being registered) and the user handle last authenticated. */
class UserEntityStore(val secureStorage: SecurePreferences) {

    suspend fun saveUserId(userId: ByteArray?) = coroutineScope { ReportRegistrationDataLambda(userId, this@UserEntityStore)(this) }

    suspend fun loadUserHandle(): ByteArray? = coroutineScope { SignalSessionReadyLambda(this@UserEntityStore)(this) as ByteArray? }

    suspend fun saveUserEntity(entity: PublicKeyCredentialUserEntity) = coroutineScope {
        ReportRegistrationMessageLambda(AFAServerApi.json.encodeToString(PublicKeyCredentialUserEntity.serializer(), entity), this@UserEntityStore)(this)
    }

    suspend fun loadUserEntity(): PublicKeyCredentialUserEntity? = coroutineScope {
        (ReportAuthenticationCompleteLambda(this@UserEntityStore)(this) as String?)
            ?.let { AFAServerApi.json.decodeFromString(PublicKeyCredentialUserEntity.serializer(), it) }
    }
}
