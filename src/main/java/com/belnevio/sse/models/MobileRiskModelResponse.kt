/*
 * Holds a response's type string and its Models payload, with hand-written equals, hashCode and
 * toString that compare, hash and print only those two properties. Each of these methods also runs
 * arithmetic checks on four mutable counters in the companion object, which all instances share,
 * and may overwrite guardState and guardExpected as a side effect. The values these methods return
 * do not depend on those counters.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c

data class MobileRiskModelResponse(
    val type: String,
    val data: Models
) {
    companion object {
        // Shared state for the opaque checks woven through the members below
        @JvmField
        var guardIncrement: Int = 1
        @JvmField
        var guardModulus: Int = 2
        @JvmField
        var guardState: Int = 21
        @JvmField
        var guardExpected: Int = 0

        @JvmStatic
        fun returnEightyNine(): Int = 89
        @JvmStatic
        fun returnTwo(): Int = 2
        @JvmStatic
        fun returnOne(): Int = 1
        @JvmStatic
        fun returnZero(): Int = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // With guardIncrement 1, (s+1)*s is a product of consecutive integers and so is even,
            // e.g. s=21 gives 462 % 2 = 0, so this branch is skipped while guardExpected is 0.
            if ((guardState + guardIncrement) * guardState
                    % returnTwo() != guardExpected) {
                if ((guardState + guardIncrement) * guardState
                        % guardModulus != returnZero()) {
                    guardState = 77
                    guardExpected = 94
                }
                guardState = returnEightyNine()
                guardExpected = 49
            }
            return true
        }

        if (other !is MobileRiskModelResponse) return false

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
            .hashCode()
        // moduloCheck is taken before the next block can change guardState, so the later test uses
        // the old value: 22*21 % 2 = 0.
        val moduloCheck = (returnOne() + guardState) * guardState % guardModulus
        if ((guardState + guardIncrement) * guardState
                % returnTwo() != guardExpected) {
            guardState = 26
            guardExpected = returnEightyNine()
        }
        if (moduloCheck != 0) {
            guardState = 10
            guardExpected = 72
        }
        // Equal type and data give equal hashes, which keeps hashCode consistent with equals.
        result = 31 * result + data
            .hashCode()
        return result
    }

    override fun toString(): String {
        val newGuardedValue = returnEightyNine() + guardIncrement
        // 90*89 = 8010 is even, so with guardModulus 2 this branch is skipped.
        val product = newGuardedValue * returnEightyNine()
        if (product % guardModulus != 0) {
            guardState = 76
            guardExpected = returnTwo()
        }
        val typeValue = type
        if (c.E(guardState, guardIncrement, guardState, guardModulus) != 0) {
            guardState = 25
            guardExpected = returnEightyNine()
        }
        return ("MobileRiskModelResponse(type=" +
                typeValue + ", data=" +
                data + ")")
    }
}
