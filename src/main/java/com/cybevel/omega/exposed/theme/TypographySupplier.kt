/*
 * Builds default typography from PhoneDimensions on each invocation, for the typography local's
 * default.
 */
package com.cybevel.omega.exposed.theme

class TypographySupplier : () -> OmegaAppTypography {

    override operator fun invoke() = omegaDefaultTypography(PhoneDimensions)

    companion object {
        val instance = TypographySupplier()
    }
}
