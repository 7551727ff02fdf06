/*
 * Compares scheme names by treating one name as a regular expression that must match the whole
 * other name, for both equality and ordering.
 */
package com.cybevel.vortex.exposed

import java.util.regex.Pattern

class VXScheme(var name: String) : Comparable<VXScheme> {

    private fun isMatching(
        regularExpression: String,
        input: String
    ): Boolean {
        return Pattern.matches(regularExpression, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VXScheme

        return isMatching(name, other.name)
    }

    override fun compareTo(other: VXScheme): Int {
        return when {
            // With name "a.*" and other "abc" this returns 1; if neither name matches the other,
            // plain string order decides.
            isMatching(name, other.name) -> 1
            isMatching(other.name, name) -> -1
            else -> name.compareTo(other.name)
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
