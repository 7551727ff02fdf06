/*
 * Keeps the first-name field state and the edited member in step on each keystroke.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.MutableState
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel

internal class FirstNameTextChange(
    private val updatePersonalInformations: (PersonalInformationsViewModel) -> Unit,
    private val member: PersonalInformationsViewModel,
    private val firstNameState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        firstNameState.value = newValue
        // The copy starts from the member captured at construction, so edits to other fields
        // appear only if the handler was rebuilt. A null personalInfo.member stays null, leaving
        // the name only in firstNameState.
        updatePersonalInformations(
            PersonalInformationsViewModel(
                member.personalInfo.copy(
                    member = member.personalInfo.member?.copy(firstName = newValue)
                )
            )
        )
    }
}
