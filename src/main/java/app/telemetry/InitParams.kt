package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** The parameters the device was initialized with; a change of any of them resets the registration. */
@Serializable(with = InitParamsSerializer::class)
@SerialName("com.belnevio.sse.core.InitParams")
class InitParams(
    val accountGuid: String,
    val serverEncryptionPubKey: ByteArray,
    val serverSigningPubKey: ByteArray,
    val applicationId: String?,
    val advertisingId: String?,
) {
    /** Used by [InitParamsSerializer]: bits of [seen] mark the elements read. */
    constructor(
        seen: Int,
        accountGuid: String?,
        serverEncryptionPubKey: ByteArray?,
        serverSigningPubKey: ByteArray?,
        applicationId: String?,
        advertisingId: String?,
    ) : this(
        if (seen and 31 == 31) accountGuid!! else throw SerializationException("InitParams: missing fields (seen=$seen)"),
        serverEncryptionPubKey!!,
        serverSigningPubKey!!,
        applicationId,
        advertisingId,
    )

    override fun equals(other: Any?): Boolean =
        other is InitParams && accountGuid == other.accountGuid &&
            serverEncryptionPubKey.contentEquals(other.serverEncryptionPubKey) &&
            serverSigningPubKey.contentEquals(other.serverSigningPubKey) &&
            applicationId == other.applicationId && advertisingId == other.advertisingId

    override fun hashCode(): Int =
        listOf(accountGuid, serverEncryptionPubKey.contentHashCode(), serverSigningPubKey.contentHashCode(), applicationId, advertisingId).hashCode()

    companion object {
        @JvmStatic
        fun writeSelf(obj: InitParams, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, obj.accountGuid)
            output.encodeSerializableElement(serialDesc, 1, ByteArraySerializer(), obj.serverEncryptionPubKey)
            output.encodeSerializableElement(serialDesc, 2, ByteArraySerializer(), obj.serverSigningPubKey)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), obj.applicationId)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), obj.advertisingId)
        }
    }
}
