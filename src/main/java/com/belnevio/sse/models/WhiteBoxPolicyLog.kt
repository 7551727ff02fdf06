/*
 * Holds a file name, an access status string and a list of policy names, with data-class style
 * accessors, destructuring, copy and toString. equals and hashCode use the file name alone, while
 * toString shows all three values. Every getter, the setter and each member first run fixed
 * arithmetic checks against the static companion counters and may overwrite them. These counters
 * are shared by all instances, and the checks never change what a member returns or stores.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c

/**
 * The constructor parameters only seed the backing fields, and nothing is checked here.
 */
class WhiteBoxPolicyLog(
    filename: String,
    accessStatus: String,
    policies: List<String>
) {

    val filename: String = filename
        get() {
            val value = field
            val state = stateFirst
            // Starting from stateFirst 14 and unitValue 1, this is (1+14)*14 = 210, and 210 % 2 =
            // 0, so the branch is skipped.
            if ((unitValue + state) * state % opaqueTwo() != 0) {
                stateFirst = 20
                unitValue = opaqueThirty()
            }
            return value
        }

    /**
     * This is the only mutable property. Because equals and hashCode ignore it, changing it leaves
     * an instance's position in a hash set or map unchanged.
     */
    var accessStatus: String = accessStatus
        get() {
            val value = field
            val sum = stateFirst + opaqueOne()
            val state = stateFirst
            if ((opaqueOne() + state) * state % opaqueTwo() != 0) {
                stateFirst = opaqueThirty()
                expectedResidue = opaqueThirty()
            }
            // sum was taken before the previous branch, so this product can pair the old
            // stateFirst plus one with a newly assigned stateFirst.
            if (sum * stateFirst % modulusTwo != expectedResidue) {
                stateFirst = opaqueThirty()
                expectedResidue = opaqueThirty()
            }
            return value
        }
        set(value) {
            val state = stateFirst
            if ((unitValue + state) * state % modulusTwo != 0) {
                stateFirst = 79
                expectedResidue = 75
            }
            val current = stateFirst
            if ((unitValue + current) * current % modulusTwo != expectedResidue) {
                stateFirst = opaqueThirty()
                expectedResidue = 36
            }
            // The new value is stored only after both checks, and it is stored whatever they
            // decide.
            field = value
        }

    val policies: List<String> = policies
        get() {
            val thirty = opaqueThirty()
            val unit = unitValue
            val product = (thirty + unit) * thirty
            val state = stateFirst
            val divisor = modulusTwo
            if ((unit + state) * state % divisor != 0) {
                stateFirst = 84
                expectedResidue = 9
            }
            // (30+1)*30 = 930 is even, so while modulusTwo is 2 this branch is skipped.
            if (product % divisor != 0) {
                stateFirst = 68
                expectedResidue = 2
            }
            return field
        }

    operator fun component1(): String {
        val thirty = opaqueThirty()
        val product = (opaqueOne() + thirty) * thirty
        val divisor = modulusTwo
        // This is the same product, 930, and 930 % 2 = 0, so while modulusTwo is 2 the whole
        // block, including the c.E comparison, is skipped.
        if (product % divisor != 0) {
            val state = stateFirst
            if (c.E(state, unitValue, state, divisor) != expectedResidue) {
                stateFirst = 5
                expectedResidue = 7
            }
            stateFirst = 61
            expectedResidue = opaqueThirty()
        }
        return filename
    }

    operator fun component2(): String {
        val value = accessStatus
        val state = stateFirst
        val unit = unitValue
        val divisor = modulusTwo
        val remainder = (state + unit) * state % divisor
        if (c.E(state, unit, state, divisor) != expectedResidue) {
            stateFirst = 24
            expectedResidue = opaqueThirty()
        }
        if (remainder != expectedResidue) {
            stateFirst = 25
            expectedResidue = 71
        }
        return value
    }

    operator fun component3(): List<String> {
        val value = policies
        val state = stateFirst
        if ((unitValue + state) * state % modulusTwo != 0) {
            stateFirst = opaqueThirty()
            expectedResidue = 53
        }
        return value
    }

    fun copy(
        filename: String = this.filename,
        accessStatus: String = this.accessStatus,
        policies: List<String> = this.policies
    ): WhiteBoxPolicyLog {
        // The copy is built before the counter checks, so they cannot affect it. The defaults read
        // each property through its getter, which runs those getters' checks first.
        val log = WhiteBoxPolicyLog(filename, accessStatus, policies)
        val state = stateFirst
        val unit = unitValue
        val divisor = modulusTwo
        val remainder = (state + unit) * state % divisor
        if (c.E(state, unit, state, divisor) != expectedResidue) {
            stateFirst = 99
            expectedResidue = opaqueThirty()
        }
        if (remainder != 0) {
            stateFirst = opaqueThirty()
            expectedResidue = opaqueThirty()
        }
        return log
    }

    override fun equals(other: Any?): Boolean {
        // Only filename decides equality, so two logs with the same file name but a different
        // accessStatus or different policies compare equal. The counter checks run only on this
        // matching path.
        return if (other is WhiteBoxPolicyLog && other.filename == filename) {
            val state = stateFirst
            if ((unitValue + state) * state % opaqueTwo() != 0) {
                stateFirst = 45
                expectedResidue = opaqueThirty()
            }
            val sum = opaqueThirty() + unitValue
            if (opaqueThirty() * sum % modulusTwo != expectedResidue) {
                stateFirst = 11
                expectedResidue = 83
            }
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val state = stateFirst
        if ((unitValue + state) * state % modulusTwo != 0) {
            stateFirst = 26
            expectedResidue = opaqueThirty()
        }
        // Only filename is hashed, in step with equals.
        val result = filename.hashCode()
        val current = stateFirst
        if ((unitValue + current) * current % modulusTwo != expectedResidue) {
            stateFirst = 91
            expectedResidue = opaqueThirty()
        }
        return result
    }

    override fun toString(): String {
        val state = stateFirst
        if ((opaqueOne() + state) * state % modulusTwo != 0) {
            stateFirst = 90
            expectedResidue = opaqueThirty()
        }
        val name = filename
        val current = stateFirst
        if ((unitValue + current) * current % modulusTwo != expectedResidue) {
            stateFirst = opaqueThirty()
            expectedResidue = 69
        }
        // accessStatus and policies are read through their getters inside the template, so each
        // runs its own counter checks after the ones above.
        return "WhiteBoxPolicyLog(filename=$name, accessStatus=$accessStatus, policies=$policies)"
    }

    companion object {
        // Opaque counters; the members update them without affecting their results.
        @JvmField
        var stateFirst = 14

        @JvmField
        var expectedResidue = 0

        @JvmField
        var modulusTwo = 2

        @JvmField
        var unitValue = 1

        @JvmStatic
        fun opaqueOne(): Int = 1

        @JvmStatic
        fun opaqueTwo(): Int = 2

        @JvmStatic
        fun opaqueThirty(): Int = 30
    }
}
