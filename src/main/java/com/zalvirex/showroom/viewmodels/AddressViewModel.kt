/*
 * Flattens an address model into display fields. country starts null and is the only mutable
 * field, left for callers to set after construction.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Address
import com.cybevel.core.exposed.models.Country

class AddressViewModel(val address: Address) {

    var country: Country? = null
    val name = address.adrName
    val sourceAddress = address
    val id = address.adrID
    val firstname = address.adrFirstname
    val lastname = address.adrLastname
    val zip = address.adrZip
    val city = address.adrCity
    val phone = address.adrPhone
    val countryId = address.adrCountry
    val fiscalId = address.numFiscal
    val shipping = address.adrShipping
    val shipping2 = address.adrShipping2
    /**
     * Null parts become empty strings, so a null last name leaves a trailing space and two null
     * parts give a single space; fullShipping and zipCity behave the same way.
     */
    val fullName = "${address.adrFirstname ?: ""} ${address.adrLastname ?: ""}"
    val fullShipping = "${address.adrShipping ?: ""} ${address.adrShipping2 ?: ""}"
    val zipCity = "${address.adrZip ?: ""} ${address.adrCity ?: ""}"

}
