/*
 * Prepares warranty details for display: contact fields, end dates passed through formatDate, an
 * expiry check against the current time and the details button's active state.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.pulsar
import com.cybevel.core.exposed.models.Warranty
import com.cybevel.core.utils.formatDate
import com.cybevel.core.utils.parseDate
import org.joda.time.DateTime
import java.util.Date

data class WarrantyViewModel(
    val warranty: Warranty
) {
    val availableSpareParts = warranty.availableSpareParts
    val contactLabel = warranty.contactLabel.orEmpty()
    val contactAddress = warranty.contactAddress
    val contactEmail = warranty.contactEmail
    val contactName = warranty.contactName
    val contactPhone = warranty.contactPhone
    val contactWebsite = warranty.contactWebsite
    val perimeter = warranty.perimeter
    val warrantyType = warranty.type2
    val legalWarranty = warranty.legalWarranty
    val pictoUrl = warranty.pictoUrl2
    val duration = warranty.duration
    /**
     * A null result from formatDate becomes an empty string, so hasEndSparePartsDate is false in
     * that case.
     */
    val endSparePartsDate = formatDate(warranty.endSparePartsDate, "dd/MM/yyyy", listOf("yyyy-MM-dd HH:mm:ss")).orEmpty()
    val endDate = formatDate(warranty.endDate, "dd/MM/yyyy", listOf("yyyy-MM-dd HH:mm:ss")).orEmpty()
    val productName = warranty.productName
    /**
     * Null when endDate or the result of parseDate is null; otherwise true when the current time
     * is after the end date.
     */
    val isAfterEndDate = warranty.endDate?.parseDate()?.millis?.let { endDate ->
        val date = Date(endDate)
        try {
            DateTime().toDate().after(date)
        } catch (e: Exception) {
            pulsar.crash(e)
        }
    }
    /**
     * True when any of email, address, phone or website is non-empty; contactName alone does not
     * count.
     */
    val hasContact = !contactEmail.isNullOrEmpty() || !contactAddress.isNullOrEmpty() || !contactPhone.isNullOrEmpty() || !contactWebsite.isNullOrEmpty()
    val hasEndSparePartsDate = endSparePartsDate.isNotEmpty()
    val button = warranty.button
    val detailsButton = warranty.detailsButton
    val templateType = detailsButton?.template?.type
    /**
     * The button is active only when enabled is explicitly true and both label and action are
     * non-empty.
     */
    val detailsButtonActive = detailsButton != null && detailsButton.enabled == true && !detailsButton.label.isNullOrEmpty() && !detailsButton.action.isNullOrEmpty()
    // One detail row: "<type> : <duration>", the perimeter under it, and the details button as its link.
    val title = warrantyType
    val value = duration
    val subtitle = perimeter
    val hasLink = detailsButtonActive
    val linkType = templateType
    val linkButton = detailsButton
}
