package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

/**
 * Null until a connect is stored, and null again after clearSession runs.
 */
internal fun ClientRepository.currentConnect(): Connect? = connect
