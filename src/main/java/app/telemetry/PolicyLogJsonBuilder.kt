package app.telemetry

import com.belnevio.sse.models.WhiteBoxPolicyLog
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Writes filename, access_status and a policies array into the given builder, keeping list order.
 */
class PolicyLogJsonBuilder(private val policyLog: WhiteBoxPolicyLog) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.putPolicyLog()
    }

    private fun JsonObjectBuilder.putPolicyLog() {
        put("filename", policyLog.filename)
        put("access_status", policyLog.accessStatus)
        putJsonArray("policies") {
            policyLog.policies.forEach {
                add(it)
            }
        }
    }
}
