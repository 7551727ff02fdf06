package app.telemetry

import com.belnevio.MMEConstants

/**
 * Marker class indicating a disclosure was required but not granted.
 */
class DisclosureRequirement(
    val disclosure: MMEConstants.DISCLOSURES
) : CachedValue {

    companion object {
        /**
         * Evaluates to 46: 80 * 0 is 0, and 0 xor 46 is 46.
         */
        val stateCounter = (80 * 0) xor 46
    }

    override fun toString(): String {
        return "Disclosure required: $disclosure"
    }
}
