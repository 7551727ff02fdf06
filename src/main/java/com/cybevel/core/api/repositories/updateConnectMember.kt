package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.PersonalInformations

internal fun ClientRepository.updateConnectMember(
    information: PersonalInformations,
    shouldUpdateConnect:Boolean
){
    // When the flag is false or no connect is held, neither state nor listener changes.
    if(shouldUpdateConnect) {
        connect?.let { actualConnect ->
            connect = actualConnect.copy(member = information.member)
            // The listener is handed the connect as it was before the member update
            connectListener.onUserConnected(actualConnect)
        }
    }
}
