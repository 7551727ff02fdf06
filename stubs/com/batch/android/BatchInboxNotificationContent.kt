// Stand-in for the Batch push SDK's inbox (not served): one notification of the inbox and its push payload.
package com.batch.android

import android.content.Context
import android.os.Bundle
import org.json.JSONObject
import java.util.Date

class BatchInboxNotificationContent(
    val notificationIdentifier: String,
    val title: String?,
    val body: String,
    val date: Date,
    var isUnread: Boolean,
    val isSilent: Boolean,
    val pushPayload: BatchPushPayload,
) {
    internal companion object {
        fun fromJson(json: JSONObject): BatchInboxNotificationContent {
            val bundle = Bundle()
            json.optJSONObject("payload")?.let { payload ->
                payload.keys().forEach { bundle.putString(it, payload.get(it).toString()) }
            }
            return BatchInboxNotificationContent(
                json.getString("id"),
                json.optString("title").takeIf { it.isNotEmpty() },
                json.optString("body"),
                Date(json.optLong("date")),
                json.optBoolean("unread", true),
                json.optBoolean("silent", false),
                BatchPushPayload(
                    json.optString("deeplink").takeIf { it.isNotEmpty() && !json.isNull("deeplink") },
                    json.optString("bigPicture").takeIf { it.isNotEmpty() && !json.isNull("bigPicture") },
                    bundle,
                ),
            )
        }
    }
}

class BatchPushPayload(val deeplink: String?, private val bigPictureUrl: String?, val pushBundle: Bundle) {
    fun getBigPictureURL(context: Context): String? = bigPictureUrl
}
