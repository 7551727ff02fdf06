/*
 * Drives a notification inbox screen: each of the five actions runs in a keyed job, works through
 * one cached inbox fetcher and the inbox repository, then builds one UI state and posts it to
 * messages. Paging is tracked by hasMorePages, which only a full page turns on, so fetchNewPage
 * loads nothing until fetchNewNotifications has run. After a page load, a single read or mark-all,
 * the repository's message list is rebuilt from every notification the fetcher holds before the
 * state is posted. The posted state also carries flags from two uncached shop calls and the system
 * notification setting.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.batch.android.Batch
import com.batch.android.BatchInboxFetcher
import com.quadatro.store.R
import com.google.firebase.sessions.C
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.extensions.getOrNullValue
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.local.models.InboxMessage
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.core.local.models.toModel
import com.cybevel.core.local.models.toNotificationCenterMessageUiState
import com.cybevel.core.local.repositories.InboxRepository
import com.cybevel.core.utils.DateUtils
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Application must be a MobileApplication or the cast in init throws; all repositories are set
 * there, before any job reads them.
 */
class NotificationsCenterAndroidViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written only with postValue, since the jobs post from coroutines; the screen observes the
     * read-only messages view.
     */
    val _messages = MutableLiveData<NotificationCenterUiState?>()
    val messages: LiveData<NotificationCenterUiState?> get() = _messages
    lateinit var inboxRepository: InboxRepository
    lateinit var clientRepository: ClientRepository
    lateinit var catalogRepository: CatalogRepository

    /**
     * Built on first use by getBatchInboxFetcher and returned as is afterwards, whatever token
     * later calls pass.
     */
    var batchInboxFetcher: BatchInboxFetcher? = null
    /**
     * When null, postMessages falls back to the repository's salesContent.
     */
    var salesContent: SalesContent? = null

    companion object {
        /**
         * The read and delete keys get the message id appended, so each message gets its own key.
         */
        private const val JOB_MESSAGES = "JOB_MESSAGES"
        private const val JOB_NEW_PAGE = "JOB_NEW_PAGE"
        private const val JOB_MESSAGE_READ = "JOB_MESSAGE_READ"
        private const val JOB_MARK_ALL_AS_READ = "JOB_MARK_ALL_AS_READ"
        private const val JOB_MESSAGE_DELETE = "JOB_MESSAGE_DELETE"
        /**
         * Used both as the fetcher's max page size and as the full-page test: a page of 20 or more
         * sets hasMorePages, a page of 19 clears it.
         */
        private const val PAGE_SIZE = 20
    }

    init {
        (application as MobileApplication).appComponent.apply {
            this@NotificationsCenterAndroidViewModel.appPreferences = gatewayProvider.get()
            this@NotificationsCenterAndroidViewModel.inboxRepository = sessionProvider.get()
            this@NotificationsCenterAndroidViewModel.clientRepository = interceptorProvider.get()
            this@NotificationsCenterAndroidViewModel.catalogRepository = authProvider.get()
        }
    }

    fun fetchNewNotifications(push: Boolean) {
        jobify(JOB_MESSAGES) {
            loadMessages(push)
        }
    }

    fun fetchNewPage() {
        jobify(JOB_NEW_PAGE) {
            loadNewPage()
        }
    }

    fun markMessageAsRead(notification: NotificationCenterMessageUiState) {
        jobify("$JOB_MESSAGE_READ${notification.id}") {
            markAsRead(notification)
        }
    }

    fun markAllMessagesAsRead() {
        jobify(JOB_MARK_ALL_AS_READ) {
            markAllAsRead()
        }
    }

    fun markMessageAsDeleted(notification: NotificationCenterMessageUiState) {
        jobify("$JOB_MESSAGE_DELETE${notification.id}") {
            deleteMessage(notification)
        }
    }

    /**
     * Starts false, so fetchNewPage returns at once until a load has seen a full page.
     */
    private var hasMorePages = false

    /** The inbox of the signed-in user, keyed by the inbox hash the sign-in returned. */
    private suspend fun fetcher(): BatchInboxFetcher =
        getBatchInboxFetcher(clientRepository.connect?.batchInboxHash.orEmpty())

    /** The header's flags, in the order the screen reads them: push opt-in consent, system permission, app settings. */
    private suspend fun postMessages(fetcher: BatchInboxFetcher, notificationsEnabled: Boolean) {
        // Reads whatever the repository holds at this moment, so callers that change the fetcher's
        // list write it there first.
        val list = inboxRepository.inboxMessages.value
        // The consents are read again from the shop, so a choice made since the sign-in shows.
        val optinEnabled = clientRepository.loginOnce(CachePolicy(cacheEnabled = false)).getOrNullValue()
            ?.let { ConnectViewModel(it).hasConsent("custom_ux") } == true
        // True if any item of any section is opted in; null sections or items count as empty, and
        // a failed call gives false.
        val appEnabled = clientRepository.getNotificationSettings(CachePolicy(cacheEnabled = false)).getOrNullValue()
            ?.sections.orEmpty().any { section -> section.items.orEmpty().any { it.optin == true } }
        _messages.postValue(
            NotificationCenterUiState(
                optinEnabled,
                notificationsEnabled,
                appEnabled,
                buildMessageUiStates(list, fetcher, salesContent ?: catalogRepository.salesContent)
            )
        )
    }

    /**
     * Read again on every post, so a permission changed in system settings shows on the next
     * update.
     */
    private val notificationsEnabled: Boolean
        get() = androidx.core.app.NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()

    /** Fetches the first page of the inbox again; with [push] the fetch follows a pull to refresh. */
    private suspend fun loadMessages(push: Boolean) {
        val fetcher = fetcher()
        val page = inboxRepository.fetchNewMessages(fetcher)
        // Only the first page's size counts here; a short first page ends paging.
        hasMorePages = page.size >= PAGE_SIZE
        postMessages(fetcher, notificationsEnabled)
    }

    private suspend fun loadNewPage() {
        if (!hasMorePages) return
        val fetcher = fetcher()
        val page = inboxRepository.fetchNextPage(fetcher)
        hasMorePages = page.size >= PAGE_SIZE
        // Rebuilt from every notification the fetcher has fetched so far, so the list spans all
        // loaded pages, not only the new one.
        inboxRepository.inboxMessages.value = fetcher.fetchedNotifications.map { it.toModel(getApplication()) }
        postMessages(fetcher, notificationsEnabled)
    }

    private suspend fun markAsRead(message: NotificationCenterMessageUiState) {
        val fetcher = fetcher()
        withContext(Dispatchers.IO) {
            // A message no longer among the fetched notifications is not marked, but the state is
            // still posted.
            fetcher.fetchedNotifications.find { it.notificationIdentifier == message.id }?.let { fetcher.markAsRead(it) }
        }
        inboxRepository.inboxMessages.value = fetcher.fetchedNotifications.map { it.toModel(getApplication()) }
        postMessages(fetcher, notificationsEnabled)
    }

    private suspend fun markAllAsRead() {
        val fetcher = fetcher()
        withContext(Dispatchers.IO) { fetcher.markAllAsRead() }
        inboxRepository.inboxMessages.value = fetcher.fetchedNotifications.map { it.toModel(getApplication()) }
        postMessages(fetcher, notificationsEnabled)
    }

    private suspend fun deleteMessage(message: NotificationCenterMessageUiState) {
        val fetcher = fetcher()
        // The repository list is not rewritten here; postMessages reads it as it stands after the
        // delete.
        withContext(Dispatchers.IO) { inboxRepository.deleteMessages(fetcher, listOf(message.id)) }
        postMessages(fetcher, notificationsEnabled)
    }

    /**
     * Keeps only messages whose expire date parses in one of the three formats and is still to
     * come; a date that parses to null drops the message.
     */
    fun buildMessageUiStates(
        unreadMessages: List<InboxMessage>,
        batchInboxFetcher: BatchInboxFetcher,
        salesContent: SalesContent?
    ): ImmutableList<NotificationCenterMessageUiState> {
        return unreadMessages
            .filter {
                // A missing or unparsable date, or one already past, drops the message.
                DateUtils.parseServerDate(
                    it.expire,
                    listOf("dd-MM-yyyy", "dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm:ss")
                )?.isAfterNow == true
            }
            .map { it.id }
            .let { inboxRepository.getMessagesByIds(batchInboxFetcher, it) }
            .sortedWith(C(1))
            .map { message ->
                val sale = salesContent?.sales?.find { sale -> sale.id == message.saleId }
                return@map message.toNotificationCenterMessageUiState(
                    dayAbbreviation = getApplication<Application>().getString(R.string.date_day_abbr_short),
                    saleEndDate = sale?.end
                )
            }.toImmutableList()
    }

    suspend fun getBatchInboxFetcher(
        inboxToken: String
    ): BatchInboxFetcher {
        if (batchInboxFetcher == null) {
            // The fetcher is created on the main dispatcher even when the calling job runs
            // elsewhere.
            batchInboxFetcher = withContext(Dispatchers.Main) {
                Batch.Inbox.getFetcher(getApplication(), com.bumptech.glide.c.Y().toString(), inboxToken).apply { setMaxPageSize(PAGE_SIZE) }
            }
        }
        return batchInboxFetcher!!
    }
}
