package com.cybevel.vortex.exposed

import android.net.Uri

/**
 * [url] is the full address with its query (filters may rewrite it), [action] the address the
 * route was asked for, query included (sign-in resumes the route from it), and [params] the
 * groups captured by the route pattern that matched it.
 */
data class VXPath(
    var url: Uri,
    val action: Uri = url,
    val params: List<String>? = null
)
