package app.telemetry

import com.google.gson.JsonElement

/**
 * Maps json element to String.
 */
internal object JsonStringMapper : (JsonElement) -> String {
    /**
     * Throws unless the element holds a single string-convertible primitive value.
     */
    override fun invoke(result: JsonElement): String = result.asString
}
