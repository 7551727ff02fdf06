package com.cybevel.core.local.models

/**
 * Display state; age and saleEndDate are held as text, unlike InboxMessage's numeric
 * sendTimestamp.
 */
data class NotificationCenterMessageUiState(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val age: String? = null,
    val isRead: Boolean = false,
    val isSilent: Boolean = false,
    val image: String? = null,
    val deeplink: String? = null,
    val saleEndDate: String? = null,
)
