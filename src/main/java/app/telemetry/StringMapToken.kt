/*
 * Gson type token for deserializing into a String-to-String HashMap.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken

internal class StringMapToken : TypeToken<HashMap<String, String>>()
