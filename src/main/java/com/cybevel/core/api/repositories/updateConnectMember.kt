package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.PersonalInformations

internal fun ClientRepository.updateConnectMember(
    information: PersonalInformations,
    shouldUpdateConnect:Boolean
){
    // Nothing happens when the flag is false or no connect is cached; only the member field
    // differs in the copy.
    if(shouldUpdateConnect) {
        connect?.let { actualConnect ->
            val updatedConnect = actualConnect.copy(member = information.member)
            connect = updatedConnect
            // The listener is handed the connect with the updated member
            connectListener.onUserConnected(updatedConnect)
        }
    }
}
