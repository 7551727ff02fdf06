package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Guid

/**
 * Outcome of a document upload: the ids of every uploaded file, in upload order.
 * [first] is what the web form receives: all ids, comma separated.
 */
data class GuidResult(val guid: Guid) {
    val first: String get() = guid.guid.orEmpty().joinToString(",")
}
