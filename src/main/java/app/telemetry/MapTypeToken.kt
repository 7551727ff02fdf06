/*
 * Subclassing keeps the Map<String, Any?> type at runtime so Gson can deserialize into it.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any?>>()
