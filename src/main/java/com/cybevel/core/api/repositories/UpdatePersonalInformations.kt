/*
 * Sends edited profile fields to the service and returns the PersonalInformations made from its
 * response.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.PersonalInformations
import com.cybevel.core.extensions.processResult

suspend fun ClientRepository.updatePersonalInformations(
        email: String,
        lastName: String?,
        firstName: String?,
        birthdate: String?,
        phone: String?): PersonalInformations {

    // Only email is required; null name, birthdate or phone values are still placed in the map
    // under their keys.
    val body = mapOf(
            Pair("email", email),
            Pair("nom", lastName),
            Pair("prenom", firstName),
            Pair("dob", birthdate),
            Pair("phoneNumber", phone))

    return processResult(clientService.updatePersonalInformations(requestFactory.headers(),
            body), null)
}
