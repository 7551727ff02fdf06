package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

/**
 * Reads the same held connect as currentConnect, or null if none.
 */
internal fun ClientRepository.currentConnectForLoginRetry(): Connect? = connect
