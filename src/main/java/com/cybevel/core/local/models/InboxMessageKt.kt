@file:JvmName("InboxMessageKt")

package com.cybevel.core.local.models

import android.content.Context
import com.batch.android.BatchInboxNotificationContent
import org.joda.time.DateTime

/**
 * Maps a Batch inbox notification; isRead inverts isUnread, saleId is null when "saleid" is absent
 * or not a Long, and context only resolves the image URL.
 */
fun BatchInboxNotificationContent.toModel(context: Context): InboxMessage {
    return InboxMessage(
        id = notificationIdentifier,
        title = title,
        body = body,
        sendTimestamp = date.time,
        isRead = !isUnread,
        isSilent = isSilent,
        image = pushPayload.getBigPictureURL(context),
        deeplink = pushPayload.deeplink,
        saleId = pushPayload.pushBundle["saleid"]?.toString()?.toLongOrNull(),
        // Sans "ttl", le message expire le lendemain de sa date d'envoi
        expire = pushPayload.pushBundle["ttl"]?.toString() ?: org.joda.time.format.DateTimeFormat.forPattern(
            "dd-MM-yyyy"
        ).print(DateTime(date).plusDays(1))
    )
}

/** The inbox repository's name for a message of the notification inbox. */
typealias BatchInboxMessage = InboxMessage
