/*
 * Gson serializer that turns kotlinx.serialization JSON elements into Gson trees. Objects and
 * arrays are re-parsed from their JSON text. Primitives are classified in a fixed order: string,
 * boolean, integer, decimal. Anything unmatched is logged and kept as a string.
 */
package app.telemetry

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class JsonElementSerializer : JsonSerializer<Any> {

    val booleanRegex = Regex("(true|false)")
    val integerRegex = Regex("[0-9]*")
    val decimalRegex = Regex("[\\-0-9]*.[\\-0-9]*([eE][+\\-]?[0-9]+)?")

    /**
     * The cast throws ClassCastException for any value that is not a kotlinx JsonElement.
     */
    override fun serialize(
        o: Any,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement = convertElement(o as kotlinx.serialization.json.JsonElement)

    fun convertElement(src: kotlinx.serialization.json.JsonElement): JsonElement = when (src) {
        is kotlinx.serialization.json.JsonNull -> JsonNull.INSTANCE
        is kotlinx.serialization.json.JsonObject -> GsonHolder.getGson().fromJson(src.toString(), JsonObject::class.java)
        is kotlinx.serialization.json.JsonArray -> GsonHolder.getGson().fromJson(src.toString(), JsonArray::class.java)
        is kotlinx.serialization.json.JsonPrimitive -> when {
            // isString is tested first, so a quoted "true" or "42" stays a string.
            src.isString -> JsonPrimitive(src.content)
            src.content.matches(booleanRegex) -> JsonPrimitive(src.content == "true")
            // Integers are tested before decimals: "42" becomes Long 42, while "4.2" falls through
            // and Gson parses it.
            src.content matches (integerRegex) -> JsonPrimitive(src.content.toLong())
            src.content matches (decimalRegex) -> GsonHolder.getGson().fromJson(src.content, JsonPrimitive::class.java)
            else -> {
                SdkLogger.error()
                JsonPrimitive(src.content)
            }
        }

        else -> GsonHolder.getGson().fromJson(src.toString(), JsonElement::class.java)
    }
}
