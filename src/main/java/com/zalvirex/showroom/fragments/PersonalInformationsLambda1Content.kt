/*
 * Holds a back-press dispatcher and, when invoked as a composable, renders personalInfo with that
 * dispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable

internal class PersonalInformationsLambda1Content(
    private val `$dispatcher`: OnBackPressedDispatcher,
) {

    @Composable
    operator fun invoke() {
        personalInfo(`$dispatcher`)
    }
}
