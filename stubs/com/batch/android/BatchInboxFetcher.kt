// Stand-in for the Batch push SDK's inbox (not served): pages the user's notifications from the stand-in server the app's settings name.
package com.batch.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class BatchInboxFetcher internal constructor(
    private val context: Context,
    private val userIdentifier: String,
    private val authenticationKey: String,
) {
    interface OnNewNotificationsFetchedListener {
        fun onFetchSuccess(notifications: List<BatchInboxNotificationContent>, hasNewContent: Boolean, canFetchMore: Boolean)
        fun onFetchFailure(error: String)
    }

    interface OnNextPageFetchedListener {
        fun onFetchSuccess(notifications: List<BatchInboxNotificationContent>, canFetchMore: Boolean)
        fun onFetchFailure(error: String)
    }

    private val fetched = mutableListOf<BatchInboxNotificationContent>()
    private var cursor: String? = null
    private var maxPageSize = 20

    val fetchedNotifications: List<BatchInboxNotificationContent>
        get() = fetched.toList()

    fun setMaxPageSize(size: Int) {
        maxPageSize = size
    }

    fun fetchNewNotifications(listener: OnNewNotificationsFetchedListener?) {
        load(null, { page, more ->
            val known = fetched.map { it.notificationIdentifier }.toSet()
            fetched.clear()
            fetched.addAll(page)
            listener?.onFetchSuccess(page, page.any { it.notificationIdentifier !in known }, more)
        }, { listener?.onFetchFailure(it) })
    }

    fun fetchNextPage(listener: OnNextPageFetchedListener?) {
        load(cursor, { page, more ->
            fetched.addAll(page)
            listener?.onFetchSuccess(page, more)
        }, { listener?.onFetchFailure(it) })
    }

    fun markAsRead(notification: BatchInboxNotificationContent) {
        if (notification.isUnread) send("read", notification.notificationIdentifier)
        notification.isUnread = false
    }

    fun markAllAsRead() {
        fetched.filter { it.isUnread }.forEach { markAsRead(it) }
    }

    fun markAsDeleted(notification: BatchInboxNotificationContent) {
        send("delete", notification.notificationIdentifier)
        fetched.removeAll { it.notificationIdentifier == notification.notificationIdentifier }
    }

    /** The inbox of the server the app's settings name: "store.server", else its store_server_url resource. */
    private fun inboxUrl(): String? {
        val id = context.resources.getIdentifier("store_server_url", "string", context.packageName)
        val server = System.getProperty("store.server") ?: if (id == 0) null else context.getString(id)
        return server?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/batch/inbox" }
    }

    private fun query(vararg params: Pair<String, String?>) = params.filter { it.second != null }
        .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }

    private fun load(
        from: String?,
        success: (List<BatchInboxNotificationContent>, Boolean) -> Unit,
        failure: (String) -> Unit,
    ) {
        val base = inboxUrl() ?: return main { failure("Inbox address not set") }
        io.execute {
            try {
                val url = "$base?" + query("user" to userIdentifier, "limit" to maxPageSize.toString(), "cursor" to from)
                val json = JSONObject(request(URL(url), "GET"))
                val items = json.optJSONArray("notifications")
                val page = (0 until (items?.length() ?: 0)).map { BatchInboxNotificationContent.fromJson(items!!.getJSONObject(it)) }
                val more = json.optBoolean("hasMore", false)
                main {
                    cursor = json.optString("cursor").takeIf { it.isNotEmpty() }
                    success(page, more)
                }
            } catch (e: Exception) {
                main { failure(e.message ?: e.toString()) }
            }
        }
    }

    private fun send(action: String, notificationId: String) {
        val base = inboxUrl() ?: return
        io.execute {
            try {
                request(URL("$base/$action?" + query("user" to userIdentifier, "id" to notificationId)), "POST")
            } catch (_: Exception) {
            }
        }
    }

    private fun request(url: URL, method: String): String {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("X-Batch-Inbox-Auth", authenticationKey)
            if (method == "POST") {
                connection.doOutput = true
                connection.outputStream.close()
            }
            if (connection.responseCode !in 200..299) throw java.io.IOException("Inbox answered ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun main(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private companion object {
        val io = Executors.newSingleThreadExecutor()
    }
}
