/*
 * Holds one error flag per address form field; every flag defaults to false, so
 * AddressDetailErrors() means no field is in error.
 */
package com.cybevel.core.local.models

data class AddressDetailErrors(
    val addressNameError: Boolean = false,
    val addressPhoneError: Boolean = false,
    val addressFirstNameError: Boolean = false,
    val addressLastNameError: Boolean = false,
    val addressStreetError: Boolean = false,
    val addressZipError: Boolean = false,
    val addressCityError: Boolean = false
)
