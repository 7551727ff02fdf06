/*
 * Exposes the repository's stored sponsors, as set by storeSponsors, through a getter.
 */
package com.cybevel.core.api.repositories

internal fun ClientRepository.sponsorsGetter() = sponsors
