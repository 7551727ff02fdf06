package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.local.models.NotificationCenterMessageUiState
import kotlinx.collections.immutable.ImmutableList

/**
 * What the notifications centre shows: the inbox page loaded so far and the header's three flags, which the screen reads
 * in this order as (push opt-in consent, system permission, app notification settings).
 */
data class NotificationCenterUiState(
    val notificationsEnabled: Boolean,
    val isLoadingFirstPage: Boolean,
    val hasMorePages: Boolean,
    val messages: ImmutableList<NotificationCenterMessageUiState>
)

/** Content types of the centre's list rows, so a header never reuses a message row's slot. */
enum class NotificationCenterLazyColumnContentType { HEADER, MESSAGE }
