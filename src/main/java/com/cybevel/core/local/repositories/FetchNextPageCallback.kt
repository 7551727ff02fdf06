/*
 * Bridges the next-page listener of BatchInboxFetcher to a suspended coroutine. On success it
 * resumes the coroutine with the page's notifications and drops canFetchMore. On failure it
 * resumes it with an IOException that carries the error text.
 */
package com.cybevel.core.local.repositories

import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FetchNextPageCallback(private val continuation: Continuation<List<BatchInboxNotificationContent>>): BatchInboxFetcher.OnNextPageFetchedListener {
    override fun onFetchFailure(error: String) {
        continuation.resumeWithException(IOException(error))
    }

    override fun onFetchSuccess(
        notifications: List<BatchInboxNotificationContent>,
        canFetchMore: Boolean
    ) {
        continuation.resume(notifications)
    }
}
