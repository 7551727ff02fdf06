/*
 * Pairs a nullable target with a nullable resource; setResource assigns the resource directly.
 */
package com.cybevel.vortex.exposed

data class VXResource @JvmOverloads constructor(
    var target: Any? = null,
    @set:JvmName("assignResource") var resource: Any? = null
) {
    fun setResource(resource: Any?) {
        this.resource = resource
    }
}
