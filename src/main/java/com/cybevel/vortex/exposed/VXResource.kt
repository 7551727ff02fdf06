package com.cybevel.vortex.exposed

/**
 * Both fields default to null, and JvmOverloads lets Java callers omit either.
 */
data class VXResource @JvmOverloads constructor(var target: Any? = null, var resource: Any? = null)
