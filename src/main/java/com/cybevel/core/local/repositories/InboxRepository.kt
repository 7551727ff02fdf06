/*
 * Loads Batch inbox notifications through a BatchInboxFetcher passed in by the caller and turns
 * them into BatchInboxMessage models. The latest list is published in the inboxMessages state
 * flow. Each public fetch method hands a network lambda to a CachePolicy and returns that policy's
 * result. The lambda suspends on a callback object until the fetcher answers. Fetches and
 * deletions pass through mapNotificationsToMessages, which replaces the flow's value;
 * getMessagesByIds maps without publishing.
 */
package com.cybevel.core.local.repositories

import android.app.Application
import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import com.bumptech.glide.d
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.local.models.BatchInboxMessage
import com.cybevel.core.local.models.toModel
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

class InboxRepository(private val application: Application) : d() {
    /**
     * Starts empty and then holds the last list built by mapNotificationsToMessages or cleared by
     * evictInbox.
     */
    val inboxMessages = MutableStateFlow<List<BatchInboxMessage>>(listOf())

    /** Drops the signed-in user's messages. */
    fun evictInbox() {
        inboxMessages.value = listOf()
    }

     suspend fun fetchNewMessages(batchInboxFetcher: BatchInboxFetcher): List<BatchInboxMessage> {
        val policy: CachePolicy<List<BatchInboxMessage>> = CachePolicy(false)
        // The lambda ignores its argument and always goes to the fetcher.
        policy.setFetchFromNetwork { _ ->
             fetchNewNotifications(batchInboxFetcher)
        }
        return policy.get(policy.defaultValue)
    }


     suspend fun fetchNextPage(batchInboxFetcher: BatchInboxFetcher): List<BatchInboxMessage> {
        val policy: CachePolicy<List<BatchInboxMessage>> = CachePolicy(false)
        policy.setFetchFromNetwork { _ ->
            fetchNextPageForInbox(batchInboxFetcher)
        }
        return policy.get(policy.defaultValue)
    }

    private suspend fun fetchNewNotifications(batchInboxFetcher: BatchInboxFetcher): List<BatchInboxMessage> {
        // A continuation can be resumed only once, so each call creates a new callback.
        val notifications = suspendCoroutine { continuation ->
            val callback = FetchNewNotificationsCallback(continuation)
            batchInboxFetcher.fetchNewNotifications(callback)
        }
        return mapNotificationsToMessages(notifications)
    }

    private suspend fun fetchNextPageForInbox(batchInboxFetcher: BatchInboxFetcher): List<BatchInboxMessage> {
        return suspendCoroutine { continuation ->
            val callback = FetchNextPageCallback(continuation)
            batchInboxFetcher.fetchNextPage(callback)

        }.run { mapNotificationsToMessages(batchInboxFetcher.fetchedNotifications) }
    }

    private fun mapNotificationsToMessages(notifications: List<BatchInboxNotificationContent>): List<BatchInboxMessage> {
        val messages = notifications.map {
            it.toModel(application)
        }
        // This replaces the flow's value rather than appending to it, so the flow holds only this
        // call's mapping.
        inboxMessages.value = messages
        return inboxMessages.value
    }

    /** The fetched messages with the given ids, in the fetcher's order. */
    fun getMessagesByIds(batchInboxFetcher: BatchInboxFetcher, ids: List<String>): List<BatchInboxMessage> =
        batchInboxFetcher.fetchedNotifications.filter { it.notificationIdentifier in ids }.map { it.toModel(application) }

    fun deleteMessages(batchInboxFetcher: BatchInboxFetcher, ids: List<String>) : List<BatchInboxMessage> {
        batchInboxFetcher.fetchedNotifications
            .filter {
                it.notificationIdentifier in ids
            }.forEach {
                batchInboxFetcher.markAsDeleted(it)
            }
       // Remaps whatever fetchedNotifications holds after the marking and publishes it to
       // inboxMessages.
       return mapNotificationsToMessages(batchInboxFetcher.fetchedNotifications)
    }
}
