/*
 * Opens a date picker for the birthday field when editing is allowed. The picker is seeded with
 * the current field text, and its result goes to a DateOfBirthListener built from the same state,
 * format and update callback.
 */
package com.zalvirex.showroom.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.omega.exposed.DatePickerFragment
import java.text.SimpleDateFormat

class BirthdayPickerClick(
    private val editableBirthday: Boolean,
    private val activity: AppCompatActivity?,
    private val birthdayState: MutableState<String>,
    private val dateFormat: SimpleDateFormat,
    private val updatePersonalInformations: (PersonalInformationsViewModel) -> Unit,
    private val member: PersonalInformationsViewModel,
) : () -> Unit {

    companion object {
        /**
         * This pattern is given to the picker; the dateFormat argument handed to the listener is a
         * separate value.
         */
        private const val datePattern = "dd/MM/yyyy"
    }

    override fun invoke() {
        if (editableBirthday) {
            DatePickerFragment
                .newInstance(
                    birthdayState.value,
                    datePattern,
                    System.currentTimeMillis(),
                    DateOfBirthListener(
                        dateFormat,
                        updatePersonalInformations,
                        member,
                        birthdayState)
                )
                .apply {
                    // Without an activity or fragment manager, the picker is built but never
                    // shown, so the click has no visible effect.
                    activity?.supportFragmentManager?.let { show(it, "date_picker") }
                }
        }
    }
}
