package com.zalvirex.showroom.viewmodels

import android.content.Context
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Sale
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A sale shown in a home slot; its picture is the sale's home brand media.
 */
data class SaleItem(
    override val id: String,
    val sale: Sale,
    val column: Int,
    val row: Double,
    val divider: Int
) : SlotContent(id) {
    val saleId: Long? = sale.id
    val saleName: String? = sale.name
    override val media: Media? = (sale.brandvphome ?: sale.brand)?.firstOrNull()
    override val disclaimer = sale.disclaimer
    override val brandUrl: String? = sale.brand?.firstOrNull()?.url
    override val logoUrl: String? = sale.brand?.firstOrNull()?.url
    override val saleTitle: String? = sale.baseline ?: sale.name
    override val brandName: String? = sale.name
    override val brandSubtitle: String? = sale.baseline
    override val pictoUrl: String? = sale.pictos?.firstOrNull()?.url
    override val showTimer: Boolean = sale.displayTimer == true && sale.end != null

    override fun remainingTime(dayAbbreviation: String): String? {
        val end = parseDate(sale.end) ?: return null
        val left = (end.time - System.currentTimeMillis()).coerceAtLeast(0L)
        val days = TimeUnit.MILLISECONDS.toDays(left)
        val hours = TimeUnit.MILLISECONDS.toHours(left) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
        return if (days > 0) "$days$dayAbbreviation ${hours}h" else String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
    }

    override fun saleDateText(context: Context): String? =
        parseDate(sale.begin)?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) }

    private fun parseDate(value: String?): Date? = value?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) }.getOrNull()
    }
}
