package com.cybevel.vortex.exposed

import android.net.Uri

/**
 * [url] is the full address with its query, [action] the same address without query or
 * fragment, and [params] the groups captured by the route pattern that matched it.
 */
data class VXPath(
    var url: Uri,
    val action: Uri = url.buildUpon().clearQuery().fragment(null).build(),
    val params: List<String>? = null
)
