/*
 * Holds one shared composable that draws the sponsorship tutorial title for step "3", using a
 * default Modifier and the third-step string.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quadatro.store.R

class SponsorshipFragmentLambda8 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            SponsorshipTutorialTitle(Modifier, "3", R.string.sponsors_tutorial_third_step, 12)
        }
    }
}
