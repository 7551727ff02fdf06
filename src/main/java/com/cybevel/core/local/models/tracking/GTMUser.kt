/*
 * Flat record of a user's identity, analytics and consent fields for tracking, where every field
 * except consents may be null.
 */
package com.cybevel.core.local.models.tracking

/**
 * Each consent value may be null, but the map itself is always present.
 */
data class GTMUser(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val num: String?,
    val rfm: String?,
    val gender: String?,
    val infinity: String?,
    val birthdate: String?,
    val subscription: String?,
    val ordersAmount: String?,
    val ordersAmount12m: String?,
    val ordersNumber: String?,
    val purchaseType: String?,
    val microsegmentation: String?,
    val consents: Map<String, Boolean?>
)
