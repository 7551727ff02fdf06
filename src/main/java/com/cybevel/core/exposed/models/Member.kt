/*
 * Holds a member profile whose JSON keys, such as civilite, nom, prenom and langue, are mapped
 * onto English property names; every field is optional.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * MemberJsonAdapter builds this class with positional arguments, so reordering these properties
 * would silently swap values of the same type.
 */
@JsonClass(generateAdapter = true)
data class Member(
    @Json(name = "civilite")
    val gender: Int?,

    @Json(name = "country")
    val country: Int?,

    @Json(name = "dob")
    val dateOfBirth: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "langue")
    val language: Int?,

    @Json(name = "nbofchild")
    val numberOfChild: Int?,

    @Json(name = "nom")
    val lastName: String?,

    @Json(name = "prenom")
    val firstName: String?,

    @Json(name = "client_num")
    val clientNum: String?,

    @Json(name = "dateInscription")
    val registrationDate: String?,

    @Json(name = "phoneNumber")
    val phone: String?
)
