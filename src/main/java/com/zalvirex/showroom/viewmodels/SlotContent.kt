package com.zalvirex.showroom.viewmodels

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
}
