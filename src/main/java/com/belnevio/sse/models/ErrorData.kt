/*
 * Holds an error type string and gives it data-class behaviour by hand: component1 for
 * destructuring, copy, and equals, hashCode and toString based only on type. The type setter,
 * copy, equals, hashCode and toString first run parity checks on the companion counters and may
 * rewrite stateValue and checkValue. Their results never depend on those counters.
 */
package com.belnevio.sse.models

class ErrorData(type: String) {

    // Shared state read and rewritten by the checks in the members below.
    companion object {
        @JvmField
        var modulusTwo = 2

        @JvmStatic
        fun returnFifty() = 50
        @JvmField
        var stateValue = 50

        @JvmStatic
        fun returnTwo() = 2
        @JvmField
        var checkValue = 0

        @JvmStatic
        fun returnOne() = 1
        @JvmField
        var stepOne = 1
    }

    /**
     * The initializer stores the constructor argument straight into the backing field, so the
     * setter's checks run only on later assignments.
     */
    var type: String = type
        set(value) {
            // With the starting values this gives 50 * 51 = 2550, which leaves remainder 0 by 2
            // and matches checkValue 0. The branch is skipped until another member sets checkValue
            // to 50.
            if (returnFifty() * (stepOne + returnFifty()) % modulusTwo != checkValue) {
                stateValue = returnFifty()
                checkValue = returnFifty()
            }
            if ((stepOne + stateValue) * stateValue % modulusTwo != 0) {
                stateValue = 79
                checkValue = 47
            }
            field = value
        }

    operator fun component1(): String = type

    fun copy(type: String = this.type): ErrorData {
        val state = stateValue
        if ((stepOne + state) * state % modulusTwo != checkValue) {
            if ((returnOne() + state) * state % modulusTwo != 0) {
                stateValue = returnFifty()
                checkValue = returnFifty()
            }
            stateValue = 16
            checkValue = 78
        }
        return ErrorData(type)
    }

    override fun equals(other: Any?): Boolean {
        if ((stateValue + returnOne()) * stateValue % modulusTwo != checkValue) {
            stateValue = returnFifty()
            checkValue = 24
            if ((returnOne() + stateValue) * stateValue % modulusTwo != checkValue) {
                stateValue = returnFifty()
                checkValue = returnFifty()
            }
        }
        // The identity and type checks come after the counter checks, so even comparing with
        // itself or with a non-ErrorData updates the shared state first.
        if (this === other) return true
        if (other !is ErrorData) return false
        return this.type == other.type
    }

    override fun hashCode(): Int {
        if ((stateValue + stepOne) * stateValue % modulusTwo != 0) {
            stateValue = 78
            checkValue = 47
        }
        return type.hashCode()
    }

    override fun toString(): String {
        if ((stateValue + stepOne) * stateValue % returnTwo() != checkValue) {
            if ((stateValue + stepOne) * stateValue % modulusTwo != 0) {
                stateValue = 75
                checkValue = returnFifty()
            }
            stateValue = returnFifty()
            checkValue = returnFifty()
        }
        return "ErrorData(type=$type)"
    }
}
