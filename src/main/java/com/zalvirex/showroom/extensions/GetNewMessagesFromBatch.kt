/*
 * Creates a Batch inbox fetcher on the IO dispatcher from the application, the value of c.Y() as
 * text and the given authentication key. The calling coroutine suspends until it exists.
 */
package com.zalvirex.showroom.extensions

import android.app.Application
import com.batch.android.Batch
import com.batch.android.BatchInboxFetcher
import com.zalvirex.showroom.androidviewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This method gets the message inbox fetcher from [Batch]
 */
suspend fun BaseViewModel.getNewMessagesFromBatch(authenticationKey: String): BatchInboxFetcher {
    // We create a [BatchInboxFetcher] with the user identifier and authentication key
    // to retrieve the message inbox.
    val batchInboxFetcher = withContext(Dispatchers.IO) {
        Batch.Inbox.getFetcher(
            getApplication<Application>(),
            com.bumptech.glide.c.Y().toString(),
            authenticationKey
        )
            // Set the maximum number of message in inbox.
            .apply { setMaxPageSize(50) }
    }
    // Nothing is fetched here; loading messages is left to the caller.
    return batchInboxFetcher
}
