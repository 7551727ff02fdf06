package app.telemetry

import com.belnevio.MMEConstants

/** The disclosures the caller reported with its last data request (false: not disclosed to the user). */
object DisclosureRegex {
    @JvmField
    var providers: Map<MMEConstants.DISCLOSURES, Boolean>? = null

    @JvmField
    var seed = 0

    @JvmField
    var state = 0
}
