/*
 * Copies updated member data into the cached session and re-announces it to the connect listener.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.PersonalInformations

suspend fun ClientRepository.onPersonalInformationsUpdated(
        data: PersonalInformations,
        shouldUpdateConnect: Boolean) {

    // Nothing happens when the flag is false or no session is cached.
    if (shouldUpdateConnect) connect?.let {
        connect = it.copy(member = data.member)
        connectListener.onUserConnected(connect ?: it)
    }
}
