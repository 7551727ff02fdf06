/*
 * Builds a flat profile from a Connect user and a language code, resolving every field once at
 * construction from the member record or the analytics map. A null or missing source falls back to
 * an empty string, or to 0.0 for the two amounts. Names, phone and the normalized email go through
 * UiUtils.sha256Hex, and three dates are reformatted by DateUtils.parseDate.
 */
package com.cybevel.core.local.models.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.UiUtils
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.utils.DateUtils

@StabilityInferred(parameters = 0)
class MediarithmicsUser(
    user: Connect,
    language: Int,
) {
    val userId: String = user.member?.clientNum ?: ""
    val consentBinary: String = user.consentBinary ?: ""
    val language: String = language.toString()
    val firstName: String = user.member?.firstName?.let {
        UiUtils.sha256Hex(it)
    } ?: ""
    val lastName: String = user.member?.lastName?.let {
        UiUtils.sha256Hex(it)
    } ?: ""
    val email: String = user.member?.email?.let {
        it.trim().lowercase()
    } ?: ""
    /**
     * This is computed even when email fell back to empty, whereas firstName, lastName and phone
     * skip the call on null.
     */
    val emailHash: String = UiUtils.sha256Hex(email)
    val birthday: String = user.member?.dateOfBirth?.let {
        DateUtils.parseDate(
            it,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            DateUtils.outputFormat
        )
    } ?: ""
    val isBuyer: String = user.analytics?.get("ach") ?: ""
    val sexe: String = user.analytics?.get("sexe") ?: ""
    val pmg: String = user.analytics?.get("PMG") ?: ""
    val isClientInfinity: String = user.analytics?.get("clientinfinity") ?: ""
    val zipCode: String = user.analytics?.get("zipcode") ?: ""
    val phone: String = user.analytics?.get("phone")?.let {
        UiUtils.sha256Hex(it)
    } ?: ""
    val registrationDate: String = user.member?.registrationDate?.let {
        DateUtils.parseDate(
            it,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            DateUtils.outputFormat
        )
    } ?: ""
    /**
     * A missing or non-numeric value such as "12,5" gives 0.0.
     */
    val ca12M: Double = user.analytics?.get("ca12M")?.toDoubleOrNull() ?: 0.0
    val lastOrder: String = user.analytics?.get("reccom")?.let {
        DateUtils.parseDate(
            it,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            DateUtils.outputFormat
        )
    } ?: ""
    val caTotal: Double = user.analytics?.get("catotal")?.toDoubleOrNull() ?: 0.0
    val nbco: String = user.analytics?.get("nbco") ?: ""
    val nbCommand12M: String = user.analytics?.get("nbCommand12M") ?: ""
}
