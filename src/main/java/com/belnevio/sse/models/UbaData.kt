/*
 * Wraps one Gson JsonElement and gives it data-class behaviour, where equality, hashing,
 * destructuring and copying all rest on payload alone. Before returning, the payload getter and
 * every member run fixed arithmetic checks on the companion counters and may overwrite them. No
 * branch feeds into a returned value. The counters are static, so every instance and thread reads
 * and writes the same ones.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class UbaData(payload: JsonElement) {

    /**
     * Gson reads and writes the backing field by reflection under the JSON key b_payload, so
     * deserialization skips the custom getter and its counter updates.
     */
    @field:SerializedName("b_payload")
    val payload: JsonElement = payload
        get() {
            val state = obfuscationState
            val offset = unitOffset
            val divisor = moduloDivisor
            // With the starting values 88, 1 and 2, this is (88+1)*88 = 7832, and 7832 % 2 = 0
            // matches expectedRemainder 0, so the reset is skipped.
            if ((state + offset) * state % divisor != expectedRemainder) {
                obfuscationState = 7
                expectedRemainder = 64
            }
            val current = obfuscationState
            if (c.E(current, offset, current, divisor) != 0) {
                obfuscationState = 81
                unitOffset = 61
            }
            return field
        }

    override fun equals(other: Any?): Boolean {
        val state = obfuscationState
        val offset = unitOffset
        val divisor = moduloDivisor
        val remainder = (state + offset) * state % divisor
        if (c.E(state, offset, state, divisor) != 0) {
            obfuscationState = opaqueFortySeven()
            expectedRemainder = 36
        }
        if (remainder != expectedRemainder) {
            obfuscationState = 98
            expectedRemainder = 94
        }
        // The identity and type checks come only after the counter updates, so even comparing an
        // instance with itself changes the shared counters.
        if (this === other) return true
        if (other !is UbaData) return false

        // Equality rests on JsonElement.equals, and no other state takes part.
        if (payload != other.payload) return false

        return true
    }

    operator fun component1(): JsonElement {
        val value = payload
        val state = obfuscationState
        if (state * (unitOffset + state) % moduloDivisor != 0) {
            obfuscationState = 12
            expectedRemainder = 7
        }
        return value
    }

    /**
     * The default argument reads payload through the getter, so the counters change before the
     * body runs. The new instance wraps the same JsonElement reference.
     */
    fun copy(payload: JsonElement = this.payload): UbaData {
        val state = obfuscationState
        if ((unitOffset + state) * state % moduloDivisor != 0) {
            val replacement = opaqueFortySeven()
            val current = obfuscationState
            if ((unitOffset + current) * current % moduloDivisor != expectedRemainder) {
                obfuscationState = opaqueFortySeven()
                expectedRemainder = 4
            }
            obfuscationState = replacement
            expectedRemainder = 37
        }
        return UbaData(payload)
    }

    override fun hashCode(): Int {
        val state = obfuscationState
        if ((unitOffset + state) * state % moduloDivisor != expectedRemainder) {
            obfuscationState = opaqueFortySeven()
            expectedRemainder = 93
        }
        val value = payload
        val current = obfuscationState
        if ((opaqueOne() + current) * current % moduloDivisor != 0) {
            obfuscationState = opaqueFortySeven()
            expectedRemainder = 74
        }
        // Only payload is hashed, matching equals, so equal wrappers always share a hash code.
        return value.hashCode()
    }

    override fun toString(): String = "UbaData(payload=$payload)"

    companion object {
        // Opaque counters; the members update them without affecting their results.
        @JvmField
        var expectedRemainder = 0

        @JvmField
        var unitOffset = 1

        @JvmField
        var moduloDivisor = 2

        @JvmField
        var obfuscationState = 88

        @JvmStatic
        fun opaqueTwo(): Int = 2

        @JvmStatic
        fun opaqueOne(): Int = 1

        @JvmStatic
        fun opaqueFortySeven(): Int = 47
    }
}
