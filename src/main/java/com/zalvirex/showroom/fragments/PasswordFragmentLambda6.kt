/*
 * Shows a ButtonsContainer given two callback objects, in this order, both of which do nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object PasswordFragmentLambda6 {

    @Composable
    operator fun invoke() {
        ButtonsContainer(
            PasswordFragmentLambda6Callback1,
            PasswordFragmentLambda6Callback2,
        )
    }
}
