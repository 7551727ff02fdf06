/*
 * Sends a registration body to thirdPartyConnect, the same endpoint the login fetch uses, with the
 * user fields nested under subscribe plus the token map.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.unwrap

internal suspend fun ClientRepository.fetchThirdPartyRegister(
    email: String,
    lastName: String,
    firstName: String,
    birthday: String,
    gender: Int,
    sponsorCode: String,
    optout: Boolean,
    type: String,
    token: String
): Any? {
    // Map plus keeps the right-hand entry on a duplicate key, so buildTokenMap wins any clash with
    // subscribe.
    val body = mutableMapOf(
        "subscribe" to mutableMapOf(
            "email" to email,
            "lastname" to lastName,
            "firstname" to firstName,
            "birthdate" to birthday,
            "civilite" to gender,
            "sponsorcode" to sponsorCode,
            "optout" to optout
        )
    ) + buildTokenMap(type, token)

    return requestFactory
        .headers()
        .let { headers ->
            clientService.thirdPartyConnect(headers = headers, body = body).unwrap(null)
        }
}
