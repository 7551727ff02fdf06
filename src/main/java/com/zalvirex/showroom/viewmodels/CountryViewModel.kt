/*
 * Copies a Country's code, name and locale into read-only properties when it is constructed.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Country

class CountryViewModel(country: Country) {

    // <editor-fold desc="Properties">
    val code = country.code
    val name = country.name
    val locale = country.locale
    // </editor-fold>
}
