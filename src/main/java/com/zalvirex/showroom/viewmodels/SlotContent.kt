package com.zalvirex.showroom.viewmodels

import android.content.Context
import com.cybevel.core.exposed.models.Disclaimer
import com.cybevel.core.exposed.models.Media

/**
 * One piece of content a home slot shows: a sale, an ad, a web page, a CMS page or an early-birds
 * widget.
 */
abstract class SlotContent(private val contentId: String = "") {
    open val id: String get() = contentId
    open val wapsSlot: String? = null
    open val media: Media? = null
    open val link: String? get() = media?.action
    open val pageType: Int? = null
    open val disclaimer: Disclaimer? = null
    open val brandUrl: String? = null
    open val logoUrl: String? = null
    open val saleTitle: String? = null
    open val brandName: String? = null
    open val brandSubtitle: String? = null
    open val pictoUrl: String? = null
    open val showTimer: Boolean = false

    /**
     * Time left before the content ends, such as "3d" with [dayAbbreviation] "d"; null without an end.
     */
    open fun remainingTime(dayAbbreviation: String): String? = null

    /**
     * When a coming content starts, for display.
     */
    open fun saleDateText(context: Context): String? = null
}
