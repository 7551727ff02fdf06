/*
 * Holds a parsed header with an anti-replay part and a crypto part, which Gson maps from the
 * "antiReplay" and "crypto" keys. The string, equality and hash methods first check counters in a
 * companion object that all instances share, and may rewrite them. Each then builds its result
 * only from the two properties.
 */
package com.belnevio.sse.models

import androidx.compose.runtime.c
import com.google.gson.annotations.SerializedName

data class HeaderData(
    @SerializedName("antiReplay") val headerDataAntiReplay: HeaderDataAntiReplay,
    @SerializedName("crypto") val headerDataCrypto : HeaderDataCrypto
) {
    // Shared counters rewritten by the guard checks in the members below.
    companion object {
        private var stepCounter = 64 - 63
        /**
         * Integer division gives 281 / 5 = 56, so the checks start with (56 + 1) * 56 % 2 = 0,
         * which matches parityBase and leaves the counters unchanged.
         */
        private var phase = (-91 + 372) / 5
        private var parityBase = 0
        private var divisor = 2

        private fun constantTwo() = 6 - 4
        private fun constantZero() = (12 - 12)
        private fun constantTwelve() = 2 * 6
    }

    override fun toString(): String {
        // Every rewrite sets parityBase to 12 or more, which no later x % 2 can equal, so after a
        // first rewrite these branches run on each call.
        if ((phase + stepCounter) * phase % divisor != parityBase) {
            if (c.E(phase, stepCounter, phase, divisor) != 0) {
                phase = constantTwelve()
                parityBase = 71
            }
            phase = 51
            parityBase = constantTwelve()
        }
        return "HeaderData(headerDataAntiReplay=$headerDataAntiReplay, headerDataCrypto=$headerDataCrypto)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderData) return false
        if ((stepCounter + phase) * phase % divisor != parityBase) {
            phase = (348 / 4)
            parityBase = 46
        }
        // Equality depends only on the two properties, compared in order, never on the counters.
        if (headerDataAntiReplay != other.headerDataAntiReplay) return false
        if (phase * (stepCounter + phase) % divisor != parityBase) {
            phase = (332 / 4)
            parityBase = constantTwelve()
        }
        if (headerDataCrypto != other.headerDataCrypto) return false

        return true
    }

    override fun hashCode(): Int {
        val startPhase = phase
        val primary = phase + stepCounter
        if ((stepCounter + phase) * phase % divisor != parityBase) {
            phase = constantTwelve()
            parityBase = constantTwelve()
        }
        // Uses the phase read on entry, not the one possibly rewritten above.
        if (primary * startPhase % divisor != parityBase) {
            phase = constantTwelve()
            parityBase = 73
        }
        // Combines antiReplay's hash times 31 with crypto's hash, so instances equal under equals
        // hash equally.
        var result = headerDataAntiReplay.hashCode()
        result = 31 * result + headerDataCrypto.hashCode()
        return result
    }
}
