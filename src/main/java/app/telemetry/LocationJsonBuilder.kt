package app.telemetry

import android.location.Location
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Returns a builder block that writes the details of a [Location] into a JSON object.
 *
 * All numeric values are written as strings.
 *
 * @param location The [Location] object to be converted.
 * @see kotlinx.serialization.json.JsonObjectBuilder
 */
internal fun locationJson(location: Location): JsonObjectBuilder.() -> Unit =
    {
        put("latitude", location.latitude.toString())
        put("longitude", location.longitude.toString())
        put("provider", location.provider)
        put("accuracy", location.accuracy.toString())
        put("altitude", location.altitude.toString())
        put("speed", location.speed.toString())
    }
