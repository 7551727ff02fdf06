/*
 * Identity function on strings: invoke returns the value it receives.
 */
package com.cybevel.pulsar.internal

internal object StringIdentityFunction : (String) -> String {
    override fun invoke(value: String): String = value
}
