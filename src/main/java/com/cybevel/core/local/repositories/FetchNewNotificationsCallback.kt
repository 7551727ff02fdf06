/*
 * Bridges the listener of BatchInboxFetcher.fetchNewNotifications to a suspended coroutine. On
 * success it resumes the coroutine with the fetched list and ignores hasNewContent and
 * canFetchMore. On failure it resumes it with an IOException that carries the error text.
 */
package com.cybevel.core.local.repositories

import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchNewNotificationsCallback(private val continuation: Continuation<List<BatchInboxNotificationContent>>): BatchInboxFetcher.OnNewNotificationsFetchedListener {
    override fun onFetchFailure(error: String) {
        continuation.resumeWithException(IOException(error))
    }

    override fun onFetchSuccess(
        notifications: List<BatchInboxNotificationContent>,
        hasNewContent: Boolean,
        canFetchMore: Boolean
    ) {
        continuation.resume(notifications)
    }

}
