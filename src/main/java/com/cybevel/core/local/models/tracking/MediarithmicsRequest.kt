/*
 * Describes the JSON body of a tracking request: a visit envelope with a timestamp, session and
 * user identifiers, and a list of events, each under a dollar-prefixed key.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediarithmicsRequest(
    @Json(name = "\$ts")
    val timestamp: Long?,
    @Json(name = "\$type")
    val type: String?,
    @Json(name = "\$session_status")
    val sessionStatus: String?,
    @Json(name = "\$user_agent_id")
    val userAgentId: String?,
    @Json(name = "\$app_id")
    val appId: String?,
    @Json(name = "\$user_account_id")
    val userAccountId: String?,
    @Json(name = "\$events")
    val events: List<MediarithmicsEvent>?,
) {
    /**
     * These are the fixed strings for the type and sessionStatus fields; the constructor does not
     * fill them in, so callers must pass them.
     */
    companion object {
        const val SESSION_STATUS = "IN_SESSION"
        const val TYPE = "APP_VISIT"
    }
}
