/*
 * Wraps a Sale with display values: picture URLs, categories, flags, and start, end and status
 * state derived from the sale's date strings. Dates are read with the pattern "yyyy-MM-dd
 * HH:mm:ss" in the default locale and compared with the current time once, in init. So started,
 * ended and statusLabel reflect construction time and do not change afterwards. Parse failures are
 * passed to getPulsar().crash and fall back to false or null.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.getPulsar
import com.cybevel.core.exposed.models.Disclaimer
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.utils.IdCache
import com.cybevel.core.utils.dateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

class SaleViewModel(
    val sale: Sale
) {
    // region fields
    val brandId: Long? = this.sale.brandid
    val brandVpHomeUrl: String? = this.sale.brandvphome?.getOrNull(0)?.url
    val disclaimer: Disclaimer? = this.sale.disclaimer
    val hasBrandUrl: Boolean
    val hasCategories: Boolean
    val hasDisclaimerType: Boolean
    val begin: String? = this.sale.begin
    val endDate: String? = this.sale.end
    val id: Long? = this.sale.id
    val name: String? = this.sale.name
    val end: String? = this.sale.end
    val started: Boolean
    val ended: Boolean
    val statusLabel: String?

    /**
     * The disclaimer's accept label, or the sale's action when there is none
     */
    val action: String? = this.sale.disclaimer?.accept ?: this.sale.action

    val vpHomeUrl: String? = this.sale.vphome?.getOrNull(0)?.url
    val pictureUrl: String? = vpHomeUrl
    val startDate: String? = begin
    val storytelling: String? = this.sale.storytelling
    /**
     * The timer needs displayTimer to be true and an end date to be present; a null displayTimer
     * counts as false.
     */
    val showTimer: Boolean = (this.sale.displayTimer == true) && this.sale.end != null
    val categories: List<CategoryViewModel> = this.sale.categories?.map { category ->
        CategoryViewModel(category)
    } ?: emptyList()
    // endregion

    init {
        this.sale.disclaimer?.takeIf { IdCache.containsId(it.type ?: -1L) }?.accept ?: this.sale.action

        if (this.sale.action != null && this.sale.disclaimer != null) {
            this.sale.disclaimer?.accept
        }

        this.sale.home?.getOrNull(0)?.url
        this.sale.sharehome?.getOrNull(0)?.url
        this.sale.vphome?.getOrNull(0)?.url
        this.sale.brandvphome?.getOrNull(0)?.url
        this.sale.pictos?.getOrNull(0)?.url

        hasBrandUrl = (this.sale.brand?.getOrNull(0)?.url != null)
        // True only when the disclaimer has a type that IdCache does not contain; no disclaimer or
        // no type gives false.
        hasDisclaimerType = this.disclaimer?.type?.let { !IdCache.containsId(it) } ?: false
        hasCategories = (this.sale.categories?.isNotEmpty() == true)


        // True when begin parses and lies before now; a null begin gives false, and an unparsable
        // one is reported and also gives false.
        started = this.sale.begin?.let { beginDate ->
            try {
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.getDefault())
                    .parseDateTime(beginDate).isBeforeNow
            } catch (e: IllegalArgumentException) {
                getPulsar().crash(e)
                false
            }
        } ?: false

        ending@ try {
            this.sale.end?.let { endText ->
                val endStr = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.getDefault())
                    .parseDateTime(endText)

                val days = Days.daysBetween(DateTime(), endStr)
                days
            }
        } catch (e: IllegalArgumentException) {
            getPulsar().crash(e)
        }

        // Uses the dateTime() extension rather than the pattern above. The result is false when
        // end is null or dateTime() yields no value, and true once end's millis are below the
        // current time.
        ended = this.sale.end?.let { endText ->
            endText.dateTime()?.millis?.let { endMillis ->
                val now = System.currentTimeMillis()

                endMillis < now
            }
        } ?: false

        statusLabel = begin?.let { beginDate ->
            try {
                val sdf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.getDefault())
                val date = sdf.parseDateTime(beginDate)
                val now = DateTime()

                // The branches run in order. A begin already past gives "ventes en cours", so the
                // same-day branch is reached only for a begin later today; for example, one hour
                // from now gives "ventes du jour". Any later day gives "ventes à venir".
                when {
                    date.millis < now.millis -> "ventes en cours"
                    date.year() == now.year() &&
                            date.dayOfYear() == now.dayOfYear() -> "ventes du jour"
                    date.isAfterNow -> "ventes à venir"
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                getPulsar().crash(e)
                null
            }
        }
    }

    /**
     * Parses end with the same stored pattern and reformats it with the caller's pattern; for
     * example, "dd/MM" gives only day and month. The result is null when end is null or cannot be
     * parsed.
     */
    fun getFormattedEndDate(pattern: String): String? {
        return this.sale.end?.let {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val newDate = sdf.parse(it)
                val newFormat = SimpleDateFormat(pattern, Locale.getDefault())
                newFormat.format(newDate)
            } catch (e: ParseException) {
                getPulsar().crash(e)
                null
            }
        }
    }
}
