package com.cybevel.core.local.models

import com.cybevel.core.utils.formatEndDate
import kotlinx.coroutines.H
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.chrono.ISOChronology

fun InboxMessage.timeSinceStart(dayAbbreviation: String): String {
    var timeInMillisecondSinceStart =
        System.currentTimeMillis() - this.sendTimestamp
    // A send timestamp later than the device clock would give a negative period, so it is clamped
    // to zero and shows as "1 m".
    if (timeInMillisecondSinceStart < 0L) {
        timeInMillisecondSinceStart = 0L
    }
    val period =
        Period(
            timeInMillisecondSinceStart,
            PeriodType.a(),
            ISOChronology.K
        )

    // Whole minutes, hours and days of the period, summed with overflow-checked additions
    period.d("Minutes")
    // Total whole minutes, rounding sub-minute time down: e.g. 1 day 2 h 3 min gives 1440 + 120 +
    // 3 = 1563.
    val minuteInt = H.L1(
        H.L1(
            H.L1(
                (period.c().d(period, PeriodType.g) + period.c()
                    .d(period, PeriodType.f) * 1000L) / 60000L,
                period.c().d(period, PeriodType.e).toLong()
            ),
            period.c().d(period, PeriodType.d) * 60L
        ),
        period.c().d(period, PeriodType.c) * 1440L
    )

    val minutes =
        Minutes.g(
            H.N1(
                H.L1(
                    minuteInt,
                    period.c().d(period, PeriodType.b) * 10080L
                )
            )
        )

    period.d("Hours")
    // Same idea in hours: e.g. 1 week 2 days 3 h gives 168 + 48 + 3 = 219.
    val hourInt = H.L1(
        H.L1(
            H.L1(
                (period.c().d(period, PeriodType.g) + period.c()
                    .d(period, PeriodType.f) * 1000L + period.c()
                    .d(period, PeriodType.e) * 60000L) / 3600000L,
                period.c().d(period, PeriodType.d).toLong()
            ),
            period.c().d(period, PeriodType.c) * 24L
        ),
        (period.c().d(period, PeriodType.b) * 168L)
    )

    val hours =
        Hours.g(
            H.N1(hourInt)
        )

    period.d("Days")
    val dayInt = H.L1(
        H.L1(
            (period.c().d(period, PeriodType.g) + period.c()
                .d(period, PeriodType.f) * 1000L + period.c()
                .d(period, PeriodType.e) * 60000L + period.c()
                .d(period, PeriodType.d) * 3600000L) / 86400000L,
            period.c().d(period, PeriodType.c).toLong()
        ),
        period.c().d(period, PeriodType.b) * 7L
    )

    val days =
        Days.g(
            H.N1(dayInt)
        )

    // Branches go from smallest unit up, so each later branch only sees larger ages. The first
    // shows a fixed "1 m" rather than a count.
    return when {
        minutes < Minutes.b -> "1 m"
        hours < Hours.b -> "${minutes.getValue(0)} m"
        days < Days.b -> "${hours.getValue(0)} h"
        else -> "${days.getValue(0)} $dayAbbreviation"
    }
}

/**
 * A null saleEndDate gives a null end-date text; both texts share the same day abbreviation.
 */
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
