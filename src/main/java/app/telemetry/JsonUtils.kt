/*
 * Gives kotlinx JSON object builders a helper that stores a string list under a key as an array of
 * string primitives, in list order.
 */
package app.telemetry

import java.util.ArrayList

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray

object JsonUtils {

    @JvmStatic
    fun JsonObjectBuilder.putStringArray(key: String, values: ArrayList<String>) {
        val buildervalues = buildJsonArray {
            for (value in values) {
                add(JsonPrimitive(value))
            }
        }
        put(key, buildervalues)
    }

}
