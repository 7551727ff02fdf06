/*
 * Acts as the content lambda of a lazy column. Invoking it with a LazyListScope adds an optional
 * compact warning header when any notification setting is off, then one row plus a divider for
 * each message. It also fires the paging callback when the last row is composed. Giving the header
 * and the messages separate content types lets the list reuse their slots separately.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.androidviewmodels.NotificationCenterLazyColumnContentType
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.collections.immutable.ImmutableList

internal class NotificationCenterListBuilder(
    private val onEndOfPage: () -> Unit,
    private val onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit,
    private val onMessageClick:(NotificationCenterMessageUiState) -> Unit,
    private val onMessageDeleted: (NotificationCenterMessageUiState) -> Unit,
    private val messages: ImmutableList<NotificationCenterMessageUiState>,
    private val systemNotificationsEnabled: Boolean,
    private val appNotificationsEnabled: Boolean,
    private val optinBatchEnabled: Boolean,
) : (LazyListScope) -> Unit  {

    override fun invoke(scope: LazyListScope) {
        // The header is added when at least one flag is false. For example, with system on, app
        // off and opt-in on, a header is added with only isAppDisabled set to true.
        if (!systemNotificationsEnabled || !appNotificationsEnabled|| !optinBatchEnabled) {
            scope.item(contentType = NotificationCenterLazyColumnContentType.HEADER) {
                // The header is wrapped in 12dp spacers above and below, inside the same item, so
                // they scroll together with the frame.
                Spacer(modifier = Modifier.height(12.dp))
                NotificationsDisabledFrame(
                    modifier = Modifier.padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp),
                    isCompact = true,
                    isOptinDisabled = !optinBatchEnabled,
                    isSystemDisabled = !systemNotificationsEnabled,
                    isAppDisabled = !appNotificationsEnabled,
                    onButtonClick = onNotificationsDisabledButtonClick
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // Rows are keyed by message.id, so they keep their identity when messages are inserted or
        // removed. Compose rejects duplicate keys in a lazy list, so ids must be unique within
        // messages.
        scope.itemsIndexed(
            items = messages,
            key = { _, message -> message.id },
            contentType = { _, _ -> NotificationCenterLazyColumnContentType.MESSAGE }
        ) { index, message ->
            NotificationCenterMessage(
                modifier = Modifier.fillParentMaxWidth(),
                message = message,
                onMessageClick = onMessageClick,
                onMessageDeleted = onMessageDeleted
            )
            Divider(
                modifier = Modifier.fillParentMaxWidth()
            )
            // Request the next page once the last message has been composed
            LaunchedEffect(key1 = true) {
                // The effect runs each time a row enters composition, and only the row whose index
                // equals messages.lastIndex triggers paging. With 20 messages, only row 19 calls
                // onEndOfPage, and it calls it again if that row scrolls out and back in. An empty
                // list composes no rows, so this never fires.
                if (index == messages.lastIndex) {
                    onEndOfPage()
                }
            }
        }
    }
}
