/*
 * Converts InitParams to and from a five-element structure: an account string, two byte arrays and
 * two nullable strings. Serializing opens the structure, lets InitParams.writeSelf write the
 * fields, then closes it. Deserializing reads the fields either in fixed order, when the decoder
 * allows sequential decoding, or one index at a time in a loop. Either way it builds a bit mask of
 * the fields it read and passes that mask, with the raw values, to the InitParams constructor.
 */
package app.telemetry

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serialization for [InitParams]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InitParamsSerializer : kotlinx.serialization.internal.GeneratedSerializer<InitParams> {
	/**
	 * Descriptor
	 */
	override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
		kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.belnevio.sse.core.InitParams") {
			// The order of these elements fixes their indexes, accountGuid 0 through advertisingId
			// 4. The index literals in deserialize and the order in childSerializers depend on it,
			// so all three must change together.
			element("accountGuid", kotlin.String.serializer().descriptor)
			element("serverEncryptionPubKey", kotlinx.serialization.builtins.ByteArraySerializer().descriptor)
			element("serverSigningPubKey", kotlinx.serialization.builtins.ByteArraySerializer().descriptor)
			// The last two elements use nullable descriptors, so a null applicationId or
			// advertisingId can be written and read back.
			element("applicationId", kotlin.String.serializer().nullable.descriptor)
			element("advertisingId", kotlin.String.serializer().nullable.descriptor)
		}

	/**
	 * Serialize [InitParams]
	 * @param encoder Encoder
	 * @param obj Instance to serialize
	 */
	override fun serialize(
		encoder: kotlinx.serialization.encoding.Encoder,
		obj: InitParams,
	): Unit {
		val desc: kotlinx.serialization.descriptors.SerialDescriptor = InitParamsSerializer.descriptor
		// Every field write must sit between beginStructure and endStructure on the same
		// descriptor, or the format's framing is left incomplete.
		val output: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(desc)
		InitParams.writeSelf(
			obj = obj,
			output = output,
			serialDesc = desc,
		)
		output.endStructure(desc)
	}

	/**
	 * Deserialize into [InitParams]
	 * @param decoder Decoder
	 * @return [InitParams]
	 */
	override fun deserialize(
		decoder: kotlinx.serialization.encoding.Decoder,
	): InitParams {
		val desc: kotlinx.serialization.descriptors.SerialDescriptor = InitParamsSerializer.descriptor
		val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(desc)
		// Bit mask in which bit n is set once element n has been read; the constructor uses it to
		// tell missing fields from present ones.
		var seen: kotlin.Int
		var accountGuid: kotlin.String? = null
		var applicationId: kotlin.String? = null
		var advertisingId: kotlin.String? = null
		var serverEncryptionPubKey: kotlin.ByteArray? = null
		var serverSigningPubKey: kotlin.ByteArray? = null
		// In sequential mode the decoder promises every element in descriptor order, so all five
		// are read without asking for indexes.
		if (input.decodeSequentially()) {
			accountGuid = input.decodeStringElement(
				descriptor = desc,
				index = 0,
			)
			serverEncryptionPubKey = input.decodeSerializableElement(
				descriptor = desc,
				index = 1,
				deserializer = kotlinx.serialization.builtins.ByteArraySerializer(),
				previousValue = null,
			)
			serverSigningPubKey = input.decodeSerializableElement(
				descriptor = desc,
				index = 2,
				deserializer = kotlinx.serialization.builtins.ByteArraySerializer(),
				previousValue = null,
			)
			applicationId = input.decodeNullableSerializableElement(
				descriptor = desc,
				index = 3,
				deserializer = kotlin.String.serializer(),
				previousValue = null,
			)
			advertisingId = input.decodeNullableSerializableElement(
				descriptor = desc,
				index = 4,
				deserializer = kotlin.String.serializer(),
				previousValue = null,
			)
			// 31 is binary 11111: all five fields counted as present.
			seen = 31
		} else {
			// Otherwise the format may give elements in any order or leave some out, so the loop
			// asks for the next index until it gets -1.
			var reading: kotlin.Boolean = true
			seen = 0
			while (reading) {
				val index: kotlin.Int = input.decodeElementIndex(desc)
				// An index outside 0 through 4, other than -1, throws a SerializationException
				// instead of being skipped.
				when (index) {
					0 -> {
						accountGuid = input.decodeStringElement(
							descriptor = desc,
							index = 0,
						)
						// For example, input that holds only indexes 0 and 3 ends with seen = 1 |
						// 8 = 9.
						seen = seen.or(1)
					}
					
					1 -> {
						serverEncryptionPubKey = input.decodeSerializableElement(
							descriptor = desc,
							index = 1,
							deserializer = kotlinx.serialization.builtins.ByteArraySerializer(),
							previousValue = serverEncryptionPubKey,
						)
						seen = seen.or(2)
					}
					
					2 -> {
						serverSigningPubKey = input.decodeSerializableElement(
							descriptor = desc,
							index = 2,
							deserializer = kotlinx.serialization.builtins.ByteArraySerializer(),
							previousValue = serverSigningPubKey,
						)
						seen = seen.or(4)
					}
					
					3 -> {
						applicationId = input.decodeNullableSerializableElement(
							descriptor = desc,
							index = 3,
							deserializer = kotlin.String.serializer(),
							previousValue = applicationId,
						)
						seen = seen.or(8)
					}
					
					4 -> {
						advertisingId = input.decodeNullableSerializableElement(
							descriptor = desc,
							index = 4,
							deserializer = kotlin.String.serializer(),
							previousValue = advertisingId,
						)
						seen = seen.or(16)
					}
					
					-1 -> reading = false
					else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
				}
			}
		}
		// Runs after both paths, so the structure is closed whichever way the fields were read.
		input.endStructure(desc)
		// the seen mask lets the constructor report missing required fields
		return InitParams(
			seen,
			accountGuid,
			serverEncryptionPubKey,
			serverSigningPubKey,
			applicationId,
			advertisingId,
		)
	}

	/**
	 * Child serializers
	 * @return Array<kotlinx.serialization.KSerializer<*>>
	 */
	override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
		arrayOf(kotlin.String.serializer(), kotlinx.serialization.builtins.ByteArraySerializer(), kotlinx.serialization.builtins.ByteArraySerializer(), kotlin.String.serializer().nullable, kotlin.String.serializer().nullable)

	/**
	 * Type parameter serializers
	 * @return Array<kotlinx.serialization.KSerializer<*>>
	 */
	override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
		super.typeParametersSerializers()
}
