/*
 * Getter yields an empty read-only list of sales on every access.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private val emptyFavoriteSalesSecond get(): List<Sale> = emptyList()
