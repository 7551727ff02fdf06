package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

/**
 * Only hands the connect on; stored provider type and token stay untouched.
 */
internal fun ClientRepository.handleLoginConnect(connect: Connect) = onUserConnected(connect)
