/*
 * Turns a sponsorship detail into display values, with nulls replaced by empty text or 0. Each
 * sponsor is wrapped in a SponsoredViewModel, and the class also counts how many sponsors to
 * preview.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.SponsoredDetail
import kotlin.math.min

class SponsoredDetailViewModel(sponsoredDetail: SponsoredDetail) {
    val hasSponsors = !sponsoredDetail.sponsors.isNullOrEmpty()
    /**
     * A gain of 0 counts the same as a missing gain.
     */
    val hasGain = sponsoredDetail.gain.let { it != null && it != 0 }
    val title = sponsoredDetail.title ?: ""
    val gain = sponsoredDetail.gain ?: 0
    val sponsoredCount = sponsoredDetail.nb_sponsored ?: 0
    val sponsors = sponsoredDetail.sponsors.orEmpty().map { SponsoredViewModel(it) }

    init {
        sponsoredDetail.sponsors?.count { it.checkable == true }
    }

    /**
     * Capped at 3, e.g. 5 sponsors preview 3 and 2 sponsors preview 2.
     */
    val previewCount = if (hasSponsors) min(sponsors.size, 3) else 0
    val sponsorsCount = if (hasSponsors) sponsors.size else 0
}
