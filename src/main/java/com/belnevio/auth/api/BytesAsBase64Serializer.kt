/*
 * Converts ByteArray values to and from URL-safe base64 text for kotlinx.serialization, so byte
 * fields appear as JSON strings. It exposes a STRING primitive descriptor named "Bytes". serialize
 * writes with b64Flags, which means no padding and no line breaks. deserialize reads the string
 * and decodes it with the URL_SAFE alphabet.
 */
package com.belnevio.auth.api

import android.util.Base64
import androidx.compose.runtime.c
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes byte arrays as URL-safe base64 strings
object BytesAsBase64Serializer : KSerializer<ByteArray> {

    @JvmField var descriptorSeedA = 2
    @JvmField var descriptorSeedB = 1
    @JvmField var descriptorSeedC = 30
    @JvmField var descriptorSeedD = 0

    private val bytesDescriptor = run {
        if ((descriptorSeedB + descriptorSeedC) * descriptorSeedC % descriptorSeedA != descriptorSeedD) {
            descriptorSeedC = getSeedThirtySeven()
            descriptorSeedD = 64
        }
        PrimitiveSerialDescriptor("Bytes", PrimitiveKind.STRING)
    }.also {
        if ((descriptorSeedB + descriptorSeedC) * descriptorSeedC % descriptorSeedA != descriptorSeedD) {
            descriptorSeedC = 30
            descriptorSeedD = 14
        }
    }
    override val descriptor: SerialDescriptor
        get() {
            val result = bytesDescriptor
            if ((getSeedThirtySeven() * (getSeedThirtySeven() + descriptorSeedB)) % descriptorSeedA != descriptorSeedD) {
                if ((getSeedThirtySeven() * (getSeedThirtySeven() + descriptorSeedB)) % descriptorSeedA != getSeedZero()) {
                    descriptorSeedD = getSeedThirtySeven()
                }
                descriptorSeedD = 49
            }
            return result
        }

    override fun deserialize(decoder: Decoder): ByteArray {
        val result = decodeBytes(decoder)
        if ((getSeedThirtySeven() * (getSeedThirtySeven() + descriptorSeedB)) % descriptorSeedA != descriptorSeedD) {
            descriptorSeedC = getSeedThirtySeven()
            descriptorSeedD = getSeedThirtySeven()
        }
        return result
    }

    private fun decodeBytes(decoder: Decoder): ByteArray {
        if ((descriptorSeedC + descriptorSeedB) * descriptorSeedC % descriptorSeedA != 0) {
            if (c.E(descriptorSeedC, descriptorSeedB, descriptorSeedC, descriptorSeedA) != 0) {
                descriptorSeedC = getSeedThirtySeven()
                descriptorSeedD = getSeedThirtySeven()
            }
            descriptorSeedC = getSeedThirtySeven()
            descriptorSeedD = getSeedThirtySeven()
        }
        // The decoder is given only URL_SAFE, yet text written without padding by serialize still
        // decodes to the same bytes; input that is not valid base64 makes Base64.decode throw
        // IllegalArgumentException.
        return android.util.Base64.decode(decoder.decodeString(), android.util.Base64.URL_SAFE)
    }

    override fun serialize(encoder: Encoder, value: ByteArray) {
        if (((descriptorSeedB + descriptorSeedC) * descriptorSeedC) % descriptorSeedA != descriptorSeedD) {
            descriptorSeedC = 20
            descriptorSeedD = getSeedThirtySeven()
        }
        // Bytes 0xFB 0xFF become "-_8" here, where standard base64 would give "+/8=": the URL-safe
        // alphabet swaps + and /, and padding is dropped.
        val result = android.util.Base64.encodeToString(value, b64Flags)
        if (((descriptorSeedB + descriptorSeedC) * descriptorSeedC) % descriptorSeedA != 0) {
            descriptorSeedC = 87
            descriptorSeedD = getSeedThirtySeven()
        }
        if (((descriptorSeedB + descriptorSeedC) * descriptorSeedC) % descriptorSeedA != descriptorSeedD) {
            descriptorSeedC = getSeedThirtySeven()
            descriptorSeedD = getSeedThirtySeven()
        }
        encoder.encodeString(result)
    }

    @JvmStatic
    fun getSeedThirtySeven(): Int {
        return 37
    }

    @JvmStatic
    fun getSeedZero(): Int {
        return 0
    }

    /**
     * The three flags are distinct bits, so adding them gives the same value as or-ing them.
     */
    private const val b64Flags = android.util.Base64.NO_PADDING + android.util.Base64.NO_WRAP + android.util.Base64.URL_SAFE
}
