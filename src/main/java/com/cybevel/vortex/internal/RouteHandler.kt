package com.cybevel.vortex.internal

import com.cybevel.vortex.exposed.VXScheme

/**
 * Matches addresses ("scheme://rest", no query) against one registered pattern. The scheme part
 * of the pattern is a [VXScheme], so "([-\w]+)" covers every scheme and "(bp-app|srp-app)" both.
 */
internal class RouteHandler(pattern: String) {
    val scheme = VXScheme(pattern.substringBefore("://"))
    private val whole = Regex(pattern)
    private val rest = Regex(pattern.substringAfter("://"))

    /**
     * The captured groups when the whole address matches, else null.
     */
    fun params(address: String): List<String>? =
        whole.matchEntire(address)?.groupValues?.drop(1)

    /**
     * A resource matches when its scheme covers the address's scheme, or when the route pattern
     * that took the address covers the resource's scheme, and the rest matches.
     */
    fun matches(address: String, routeScheme: VXScheme?): Boolean {
        val addressScheme = VXScheme(address.substringBefore("://"))
        val schemeMatches = scheme == addressScheme || (routeScheme != null && routeScheme == scheme)
        return schemeMatches && rest.matches(address.substringAfter("://"))
    }
}
