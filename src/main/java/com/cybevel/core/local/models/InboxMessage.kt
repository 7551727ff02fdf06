/*
 * Immutable record of one inbox message where only id is required and sendTimestamp is in epoch
 * milliseconds.
 */
package com.cybevel.core.local.models

data class InboxMessage(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val sendTimestamp: Long = 0,
    val isRead: Boolean = false,
    val isSilent: Boolean = false,
    val image: String? = null,
    val deeplink: String? = null,
    val saleId: Long? = null,
    val expire: String? = null,
)
