/*
 * Builds notification-center display state from an InboxMessage, replacing the send timestamp with
 * a short age label and formatting an optional sale end date with the same day abbreviation.
 */
package com.cybevel.core.local.models

import com.cybevel.core.utils.formatEndDate
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.chrono.ISOChronology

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

/**
 * Shows the largest whole unit that reaches one: under a minute gives "1 m", 90 minutes gives "1
 * h", and 50 hours gives "2" plus the abbreviation.
 */
fun InboxMessage.timeSinceStart(dayAbbreviation: String): String {
    var timeInMillisecondSinceStart =
        System.currentTimeMillis() - this.sendTimestamp
    /**
     * A send time in the future is clamped to zero, so it shows as "1 m".
     */
    if (timeInMillisecondSinceStart < 0L) {
        timeInMillisecondSinceStart = 0L
    }
    /**
     * In UTC, days and weeks have fixed lengths, so the period holds no months or years, which the
     * standard conversions below need.
     */
    val period = Period(timeInMillisecondSinceStart, PeriodType.standard(), ISOChronology.getInstanceUTC())

    // Whole minutes, hours and days of the period, rounding down: e.g. 1 day 2 h 3 min gives 1563
    // minutes, 26 hours and 1 day.
    val minutes = period.toStandardMinutes()
    val hours = period.toStandardHours()
    val days = period.toStandardDays()

    return when {
        minutes < Minutes.ONE -> "1 m"
        hours < Hours.ONE -> "${minutes.minutes} m"
        days < Days.ONE -> "${hours.hours} h"
        else -> "${days.days} $dayAbbreviation"
    }
}

fun InboxMessage.toNotificationCenterMessageUiState(dayAbbreviation: String, saleEndDate: String?) =
    NotificationCenterMessageUiState(
        id = this.id,
        title,
        body,
        timeSinceStart(dayAbbreviation),
        isRead,
        isSilent,
        image,
        deeplink = deeplink,
        if (saleEndDate != null) formatEndDate(
            saleEndDate,
            dayAbbreviation
        ) else null
    )
