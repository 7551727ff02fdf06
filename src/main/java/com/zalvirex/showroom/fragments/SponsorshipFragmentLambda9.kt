/*
 * Holds one shared composable that renders the sponsorship tutorial CGV block from five fixed
 * numeric strings.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

class SponsorshipFragmentLambda9 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            SponsorshipTutorialCgv("10", "25", "14", "-10", "20")
        }
    }
}
