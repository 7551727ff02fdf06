package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.batch.android.BatchInboxFetcher
import com.quadatro.store.R
import com.google.firebase.sessions.C
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.local.models.InboxMessage
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.core.local.models.toNotificationCenterMessageUiState
import com.cybevel.core.local.repositories.InboxRepository
import com.cybevel.core.utils.DateUtils
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsCenterAndroidViewModel(application: Application) : BaseViewModel(application) {

    val messages = MutableLiveData<ImmutableList<NotificationCenterMessageUiState>?>()
    lateinit var inboxRepository: InboxRepository
    lateinit var clientRepository: ClientRepository
    lateinit var catalogRepository: CatalogRepository

    var batchInboxFetcher: BatchInboxFetcher? = null
    var salesContent: SalesContent? = null

    companion object {
        /**
         * Keys passed to jobify; the read and delete keys also get the message id added, so each
         * message has its own key.
         */
        private const val JOB_MESSAGES = "JOB_MESSAGES"
        private const val JOB_NEW_PAGE = "JOB_NEW_PAGE"
        private const val JOB_MESSAGE_READ = "JOB_MESSAGE_READ"
        private const val JOB_MARK_ALL_AS_READ = "JOB_MARK_ALL_AS_READ"
        private const val JOB_MESSAGE_DELETE = "JOB_MESSAGE_DELETE"
    }

    init {
        (application as MobileApplication).appComponent.apply {
            // The cast needs the Application to be a MobileApplication.
            this@NotificationsCenterAndroidViewModel.appPreferences = gatewayProvider.get()
            this@NotificationsCenterAndroidViewModel.inboxRepository = sessionProvider.get()
            this@NotificationsCenterAndroidViewModel.clientRepository = interceptorProvider.get()
            this@NotificationsCenterAndroidViewModel.catalogRepository = authProvider.get()
        }
    }

    fun fetchNewNotifications(currentSaleFocusedPageId: Boolean) {
        jobify(JOB_MESSAGES) {
            loadMessages(currentSaleFocusedPageId)
        }
    }

    fun fetchNewPage() {
        jobify(JOB_NEW_PAGE) {
            loadNewPage()
        }
    }

    fun markMessageAsRead(message: NotificationCenterMessageUiState) {
        jobify("$JOB_MESSAGE_READ${message.id}") {
            markAsRead(message)
        }
    }

    fun markAllMessagesAsRead() {
        jobify(JOB_MARK_ALL_AS_READ) {
            markAllAsRead()
        }
    }

    fun markMessageAsDeleted(message: NotificationCenterMessageUiState) {
        jobify("$JOB_MESSAGE_DELETE${message.id}") {
            deleteMessage(message)
        }
    }

    /**
     * Keeps only messages whose expire date parses in one of the three formats and is before now;
     * a date that parses to null drops the message.
     */
    fun buildMessageUiStates(
        unreadMessages: List<InboxMessage>,
        batchInboxFetcher: BatchInboxFetcher,
        salesContent: SalesContent
    ): ImmutableList<NotificationCenterMessageUiState> {
        return unreadMessages
            .filter {
                DateUtils.parseServerDate(
                    it.expire,
                    listOf("dd-MM-yyyy", "dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm:ss")
                )?.isBeforeNow == true
            }
            .map { it.id }
            .let { inboxRepository.getMessagesByIds(batchInboxFetcher, it) }
            .sortedWith(C(1))
            .map { message ->
                val sale = salesContent.sales?.find { sale -> sale.id == message.saleId }
                // The sale date is the end of the sale with the same id; it stays null when sales
                // is null or no sale matches.
                return@map message.toNotificationCenterMessageUiState(
                    dateDayAbbreviation = getApplication<Application>().getString(R.string.date_day_abbr_short),
                    saleDate = sale?.end
                )
            }.toImmutableList()
    }

    /**
     * Created once on the main dispatcher and then reused, so later calls return the same fetcher
     * whatever inboxToken they pass.
     */
    suspend fun getBatchInboxFetcher(
        inboxToken: String
    ): BatchInboxFetcher {
        if (batchInboxFetcher == null) {
            batchInboxFetcher = withContext(Dispatchers.Main) {
                createBatchInboxFetcher(inboxToken, true)
            }
        }
        return batchInboxFetcher!!
    }
}
