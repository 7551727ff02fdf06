/*
 * Models a JSON object whose disabled_logs array Gson maps onto a list of strings, which defaults
 * to empty when the key is absent. Equality and hashing depend on the list alone. Before
 * returning, equals and toString test the mutable companion fields and may overwrite them, which
 * changes shared state but never what they return.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c

import com.google.gson.annotations.SerializedName

data class DisabledLogs (
    @SerializedName("disabled_logs")
    val disabledLogs: List<String> = emptyList()
) {

    // Shared state read and rewritten by the checks in the members below.
    companion object {
        @JvmStatic
        fun returnOne() = 1

        @JvmStatic
        fun returnTwo() = 2
        @JvmField
        var scratchState = 0
        @JvmField
        var mixValue = 16

        @JvmStatic
        fun returnEight() = 8
        @JvmField
        var stepValue = 1

        @JvmField
        var modulusTwo = 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisabledLogs) return false
        val mix = mixValue
        val step = stepValue
        val modulus = modulusTwo
        // With the starting values, (16 + 1) * 16 = 272 is even, so the remainder by 2 is 0 and
        // the fields are left alone.
        if ((mix + step) * mix % modulus != 0) {
            mixValue = 24
            scratchState = 26
            if (c.E(24, step, 24, modulus) != 26) {
                mixValue = 70
                scratchState = returnEight()
            }
        }
        return this.disabledLogs == other.disabledLogs
    }

    override fun hashCode(): Int {
        return disabledLogs.hashCode()
    }

    override fun toString(): String {
        if ((stepValue + mixValue) * mixValue % modulusTwo != 0) {
            mixValue = returnEight()
            scratchState = returnEight()
        }
        if ((stepValue + mixValue) * mixValue % modulusTwo != 0) {
            mixValue = 78
            scratchState = 23
        }
        return "DisabledLogs(disabledLogs=$disabledLogs)"
    }
}
