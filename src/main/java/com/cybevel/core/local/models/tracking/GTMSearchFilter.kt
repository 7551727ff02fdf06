/*
 * One search filter: a nullable type paired with a nullable value.
 */
package com.cybevel.core.local.models.tracking

data class GTMSearchFilter(
    val type: String?,
    val value: String?
)
