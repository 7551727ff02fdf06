package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.WhiteBoxPolicyLog

/**
 * Keeps the List<WhiteBoxPolicyLog> type argument at runtime so Gson can deserialize lists.
 */
class PolicyLogListType : TypeToken<List<WhiteBoxPolicyLog>>()
