/*
 * Stores typed birthday text in its state only; no edited member copy is posted.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.MutableState

internal class BirthdayTextChange(
    private val birthdayState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        birthdayState.value = newValue
    }
}
