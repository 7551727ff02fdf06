/*
 * Exposes the repository's current connect value through a plain getter function.
 */
package com.cybevel.core.api.repositories

internal fun ClientRepository.connectGetter() = connect
