/*
 * Route record whose equality and hash code depend only on its path. Handler and entries play no
 * part.
 */
package com.cybevel.vortex.internal

import com.cybevel.vortex.exposed.VXPath
import java.util.ArrayList

internal class VXRoute {
    var path: VXPath? = null
    var handler: RouteHandler? = null
    var entries: ArrayList<Any>? = null

    // Routes are identified by their path alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison, so a subclass instance never equals a VXRoute.
        if (other?.javaClass != VXRoute::class.java) {
            return false
        }

        if (path != (other as VXRoute).path) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The path must be set before a route is hashed, for example before it is used as a
        // hash-set element, because !! throws on null.
        return path!!.hashCode()
    }
}
