/*
 * Getter returns an empty, read-only sale list each time it is read.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private val emptyFavoriteSalesFirst get(): List<Sale> = emptyList()
