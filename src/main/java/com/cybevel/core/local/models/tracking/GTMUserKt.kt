/*
 * Converts a Connect into a GTMUser by reading its member, a ConnectViewModel built from it, and
 * that view model's analytics map. Non-blank identity values pass through c.S, analytics codes are
 * copied unchanged, and member dates are formatted as day/month/year.
 */
@file:JvmName("GTMUserKt")

package com.cybevel.core.local.models.tracking

import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.utils.DateUtils

/**
 * With no member, email and lastName fall back to an empty string, which the blank check turns
 * into null, and both dates stay null.
 */
fun Connect.toGTMUser(): GTMUser {
    val viewModel = ConnectViewModel(this)
    val member = this.member
    // When analytics is null, every field read from it becomes null.
    val analytics = viewModel.analytics

    // Blank identity values are reported as null
    return GTMUser(
        email = member?.email.orEmpty().takeIf { it.isNotBlank() }?.let { c.S(it) },
        firstName = viewModel.getFirstName().takeIf { it.isNotBlank() }?.let { c.S(it) },
        lastName = member?.lastName.orEmpty().takeIf { it.isNotBlank() }?.let { c.S(it) },
        phoneNumber = analytics?.get("phone")?.takeIf { it.isNotBlank() }?.let { c.S(it) },
        postalCode = analytics?.get("zipcode")?.takeIf { it.isNotBlank() }?.let { c.S(it) },
        num = viewModel.getClientNum(),
        rfm = analytics?.get("rfm"),
        gender = analytics?.get("sexe"),
        infinity = analytics?.get("clientinfinity"),
        birthdate = member?.dateOfBirth?.let { DateUtils.formatDate(it, "dd/MM/yyyy", DateUtils.locale) },
        subscription = member?.registrationDate?.let { DateUtils.formatDate(it, "dd/MM/yyyy", DateUtils.locale) },
        ordersAmount = analytics?.get("catotal"),
        ordersAmount12m = analytics?.get("ca12M"),
        ordersNumber = analytics?.get("nbco"),
        purchaseType = analytics?.get("crm_segment"),
        microsegmentation = analytics?.get("microsegmentation"),
        consents = viewModel.buildOptinMap()
    )
}
