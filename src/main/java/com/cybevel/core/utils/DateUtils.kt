package com.cybevel.core.utils

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Dates as the server sends them ("yyyy-MM-dd HH:mm:ss" unless told otherwise) and as the app shows them. */
object DateUtils {
    const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"

    @JvmField
    val outputFormat: String = "yyyy-MM-dd"

    @JvmField
    val locale: Locale = Locale.FRANCE

    /** The first of formats that reads text, or null. */
    @JvmStatic
    fun parseServerDate(text: String?, formats: List<String>): DateTime? =
        text?.let { formats.firstNotNullOfOrNull { f -> runCatching { DateTimeFormat.forPattern(f).parseDateTime(it) }.getOrNull() } }

    @JvmStatic
    fun parseDate(text: String?): DateTime? = parseServerDate(text, listOf(SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd"))

    /** text read with inputFormat, written with outputFormat; empty when it can't be read. */
    @JvmStatic
    fun parseDate(text: String, inputFormat: String, outputFormat: String): String =
        parseServerDate(text, listOf(inputFormat))?.toString(outputFormat) ?: ""

    @JvmStatic
    fun formatDate(stringDate: String?, expectedFormat: String, expectedFormats: List<String>): String? =
        parseServerDate(stringDate, expectedFormats)?.toString(expectedFormat)

    @JvmStatic
    fun formatDate(stringDate: String?, expectedFormat: String, locale: Locale): String? =
        parseDate(stringDate)?.let { DateTimeFormat.forPattern(expectedFormat).withLocale(locale).print(it) }

    /** Time left until a server date, as formatEndDate. */
    @JvmStatic
    fun formatDate(stringDate: String, dayAbbreviation: String): String = formatEndDate(stringDate, dayAbbreviation)

    @JvmStatic
    fun convertDate(text: String?, outputFormat: String, inputFormats: List<String>): String? =
        formatDate(text, outputFormat, inputFormats)
}

fun formatDate(stringDate: String?, expectedFormat: String, expectedFormats: List<String>): String? =
    DateUtils.formatDate(stringDate, expectedFormat, expectedFormats)

fun String.parseDate(): DateTime? = DateUtils.parseDate(this)

fun String.dateTime(): DateTime? = DateUtils.parseServerDate(this, listOf(DateUtils.SERVER_FORMAT))

/**
 * Time left until endDate: "2j 05:03:09" with dayAbbreviation "j", "05:03:09" under a day, "00:00:00" once
 * passed or when endDate can't be read.
 */
fun formatEndDate(endDate: String, dayAbbreviation: String): String {
    val left = ((DateUtils.parseDate(endDate)?.millis ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L) / 1000
    val days = left / 86_400
    val clock = String.format(Locale.ROOT, "%02d:%02d:%02d", left % 86_400 / 3600, left % 3600 / 60, left % 60)
    return if (days > 0) "$days$dayAbbreviation $clock" else clock
}
