package com.cybevel.vortex.exposed

/**
 * A failed transaction; visible errors are shown to the user, the others are only reported.
 */
class VXError @JvmOverloads constructor(
    override val message: String,
    val visible: Boolean = false
) : Exception(message)
