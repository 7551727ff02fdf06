/*
 * Builds a registration request from the sign-up fields and returns the Connect made from the
 * service response.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.extensions.processResult

suspend fun ClientRepository.registerSubscription(
        email: String,
        password: String,
        lastName: String,
        firstName: String,
        birthday: String,
        gender: Int,
        sponsorCode: String,
        optout: Boolean): Connect {

    // The fields are nested under a single "subscribe" key, and the values mix String, Int and
    // Boolean, so each key name here is exactly what the service receives.
    val body = mutableMapOf(
            Pair("subscribe", mutableMapOf(
                    Pair("email", email),
                    Pair("password", password),
                    Pair("lastname", lastName),
                    Pair("firstname", firstName),
                    Pair("birthdate", birthday),
                    Pair("civilite", gender),
                    Pair("sponsorcode", sponsorCode),
                    Pair("optout", optout)
            ))
    )

    // The service response is handed to processResult together with null, and that call's result
    // is returned as the Connect.
    return processResult(clientService.register(requestFactory.headers(), body), null)
}
