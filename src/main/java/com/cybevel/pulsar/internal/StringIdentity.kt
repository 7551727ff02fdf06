/*
 * Returns each string unchanged, for (String) -> String formatter parameters.
 */
package com.cybevel.pulsar.internal

internal object StringIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
