/*
 * Holds device and OS description fields (screen size, manufacturer, model, brand, OS name and
 * version, security patch, build ID) as a Payload. All fields are mutable and default to 0 or
 * null. Value-based equals, hashCode and toString each read all nine fields. serializeToJsonWriter
 * writes those fields in declaration order as one flat JSON object.
 */
package app.telemetry

import android.util.JsonWriter
import com.belnevio.uba.Payload
import java.io.IOException

class SessionPayload : Payload() {
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var manufacturer: String? = null
    var model: String? = null
    var brand: String? = null
    var operatingSystem: String? = null
    var operatingSystemVersion: String? = null
    var securityPatch: String? = null
    var buildId: String? = null

    override fun hashCode(): Int {
        // The hash is built over all nine fields with multiplier 31, and null strings count as 0;
        // for example, width 1080 and height 2400 give 1080*31+2400 = 35880 before any string is
        // mixed in.
        var result = screenWidth
        result = 31 * result + screenHeight
        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 82
            marker = 40
        }
        // mixHash(manufacturer, 31*result, 31) computes (31*result + manufacturer hash)*31, so
        // each string step adds the string's hash and then multiplies once more; the model step
        // below does the same inline.
        result = mixHash(manufacturer, 31 * result, 31)
        val modelHash = model?.hashCode() ?: 0
        val next = seed
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != marker) {
            seed = 82
            marker = 82
        }
        result = 31 * (result + modelHash)
        result = mixHash(brand, result, 31)
        result = mixHash(operatingSystem, result, 31)
        result = mixHash(operatingSystemVersion, result, 31)
        result = mixHash(securityPatch, result, 31)
        // buildId's hash is added last with no further multiplication; Int arithmetic wraps
        // silently on overflow throughout.
        return (buildId?.hashCode() ?: 0) + result
    }

    override fun toString(): String {
        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 82
            marker = 82
        }
        // The builder, buildId and the closing parenthesis are handed to
        // androidx.compose.runtime.c.s, and its result is returned as the text.
        return androidx.compose.runtime.c.s(
            StringBuilder("SessionPayload(screenWidth=").append(screenWidth)
                .append(", screenHeight=").append(screenHeight).append(", manufacturer=").append(manufacturer)
                .append(", model=").append(model).append(", brand=").append(brand)
                .append(", operatingSystem=").append(operatingSystem).append(", operatingSystemVersion=")
                .append(operatingSystemVersion).append(", securityPatch=").append(securityPatch)
                .append(", buildId="), buildId, ")"
        )
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity, then type, then each field in declaration order. The String fields use
        // Kotlin ==, so two nulls count as equal.
        if (this === other) return true
        if (other !is SessionPayload) return false

        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 62
            marker = 82
        }
        if (screenWidth != other.screenWidth) return false
        val next = seed
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != marker) {
            seed = 26
            marker = 82
        }
        if (screenHeight != other.screenHeight) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (operatingSystem != other.operatingSystem) return false
        if (operatingSystemVersion != other.operatingSystemVersion) return false
        if (securityPatch != other.securityPatch) return false
        if (buildId != other.buildId) return false

        return true
    }

    @Throws(IOException::class)
    override fun serializeToJsonWriter(writer: JsonWriter) {
        // The Ints are widened to Long for value(long). The nullable String fields go through
        // value(String), which writes JSON null when the field is null.
        writer.beginObject()

        writer.name("").value(screenWidth.toLong())
        writer.name("").value(screenHeight.toLong())
        writer.name("").value(manufacturer)
        writer.name("").value(model)
        writer.name("").value(brand)
        writer.name("").value(operatingSystem)
        val current = seed
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != marker) {
            seed = 26
            marker = 33
        }
        // name() returns the same writer, so nameWriter.value writes the operatingSystemVersion
        // value for the name just opened.
        val nameWriter = writer.name("")
        val next = seed
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != marker) {
            seed = 82
            marker = 82
        }
        nameWriter.value(operatingSystemVersion)
        writer.name("").value(securityPatch)
        writer.name("").value(buildId)

        writer.endObject()
    }

    private companion object {
        // State toggled by the integrity checks in this class
        var seed: Int = 41
        var marker: Int = 0
    }

    /** Adds the text's hash (0 for null) to the running hash and multiplies by the factor. */
    private fun mixHash(text: String?, hash: Int, factor: Int): Int = (hash + (text?.hashCode() ?: 0)) * factor
}
