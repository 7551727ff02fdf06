/*
 * Stores typed email text in its state only; no edited member copy is posted.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.MutableState

internal class EmailTextChange(
    private val emailState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        emailState.value = newValue
    }
}
