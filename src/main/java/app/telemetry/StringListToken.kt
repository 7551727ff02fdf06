package app.telemetry

import com.google.gson.reflect.TypeToken

/**
 * Type token for List of Strings.
 */
internal class StringListToken : TypeToken<List<String>>()
