/*
 * Returns the repository's connect value, the same one connectGetter returns.
 */
package com.cybevel.core.api.repositories

internal fun ClientRepository.thirdPartyRegisterConnect() = connect
