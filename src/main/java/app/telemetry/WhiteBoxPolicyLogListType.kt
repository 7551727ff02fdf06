/*
 * Subclassing TypeToken keeps List<WhiteBoxPolicyLog> at runtime, so Gson can parse such lists.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.WhiteBoxPolicyLog

class WhiteBoxPolicyLogListType : TypeToken<List<WhiteBoxPolicyLog>>()
