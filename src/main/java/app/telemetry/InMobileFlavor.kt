/*
 * Lists the InMobile flavors, and toString yields each one's short label.
 */
package app.telemetry

@Suppress("unused")
enum class InMobileFlavor(private val label: String) {
    STANDARD("st"),
    STANDARD_LOGO("stl"),
    FULL("full"),
    PREVIEW("preview");

    override fun toString(): String = label

    companion object {
        /**
         * The match is by label, so this resolves to FULL when the class initialises.
         */
        val SELECTED: InMobileFlavor =
            entries.firstOrNull { it.label == "full" }
                ?: throw Error("Unrecognized InMobile flavor")
    }
}
