/*
 * Maps a sponsorship summary to display strings and counts. Missing numbers become 0 or empty
 * text, and each sponsored detail is wrapped in a SponsoredDetailViewModel.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Sponsors

class SponsorsViewModel(sponsors: Sponsors) {
    val code = sponsors.code ?: ""
    val totalBa = sponsors.totalBa ?: 0
    val sponsoredNumber = sponsors.sponsoredNumber ?: 0
    val baBonus = sponsors.baBonus?.toString() ?: ""
    val minimumBaBonusValid = sponsors.minimumBaBonusValid?.toString() ?: ""
    val numberDayBaValid = sponsors.numberDayBaValid?.toString() ?: ""
    /**
     * toInt drops the fraction, e.g. 12.9 shows as "12".
     */
    val baAmount = sponsors.baAmount?.toInt()?.toString() ?: ""

    /** Amount won through sponsorship, as whole units. */
    val amountWon = sponsors.baSponsoredAmount?.toInt()?.toString() ?: ""
    /**
     * Same source and default as sponsoredNumber.
     */
    val sponsorsCount = sponsors.sponsoredNumber ?: 0
    /** The invitation to share: the first one the shop gives. */
    val inviteLink = sponsors.invitations?.firstOrNull()?.invitation ?: ""

    val minimumBaSponsorValid = sponsors.minimumBaSponsorValid?.toString() ?: ""
    val sponsorPicture = sponsors.sponsorPicture
    /**
     * Passed through unchanged, with empty text when missing.
     */
    val baPercent = sponsors.baPercent ?: ""
    val sponsoredDetails =
            sponsors.sponsoredDetails.orEmpty().map { SponsoredDetailViewModel(it) }
    val hasSponsored = sponsors.hasSponsored ?: false
    /**
     * False when the number is missing, 0 or negative.
     */
    val hasSponsoredAboveZero = sponsors.sponsoredNumber?.let { it > 0 } ?:false
    /** The won-amount summary shows once someone was sponsored. */
    val showSummary = hasSponsoredAboveZero
}
