/*
 * Exposes personal information, with the member's birth date reformatted for display.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Member
import com.cybevel.core.exposed.models.PersonalInformations
import com.cybevel.core.utils.DateUtils

class PersonalInformationsViewModel(val personalInfo: PersonalInformations) {
    /** Starts as the loaded member; the form replaces it with each edited copy. */
    var member: Member? = personalInfo.member
    val iban: String? = personalInfo.iban
    val rgpdUrl: String? = personalInfo.rgpdUrl

    /**
     * Computed once from the initial member, so replacing member later leaves it unchanged; a
     * missing birth date gives an empty string.
     */
    val dateOfBirth = member?.dateOfBirth?.let {
        DateUtils.formatDate(
            stringDate = it,
            expectedFormat = "dd/MM/yyyy",
            expectedFormats = listOf("yyyy-MM-dd HH:mm:ss"),
        )
    } ?: ""

    /**
     * Reads the loaded member, not the editable member property.
     */
    val hasNoDateOfBirth = personalInfo.member?.dateOfBirth == null
}
