/*
 * Turns a date chosen in a DatePickerDialog into both on-screen text and a new view model.
 * onDateSet writes the formatted date into dateText, then reads that same text back to set the
 * member's date of birth in a copied PersonalInformationsViewModel, which it passes to
 * onDateSelected.
 */
package com.zalvirex.showroom.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.core.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class DateOfBirthListener(
    private val dateFormat: SimpleDateFormat,
    private val onDateSelected: (PersonalInformationsViewModel) -> Unit,
    private val viewState: PersonalInformationsViewModel,
    private val dateText: MutableState<String>
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        val grrGCalendar = GregorianCalendar(Locale.getDefault())
        // month arrives zero-based from DatePicker, which matches Calendar; hour, minute and
        // second keep the current time because the calendar starts at now.
        grrGCalendar.set(year, month, day)
        dateText.value = dateFormat.format(grrGCalendar.time)
        // The stored birth date is derived from dateText, not from year/month/day. If member is
        // null it stays null. If convertDate returns null, the stored birth date becomes an empty
        // string.
        onDateSelected(
            PersonalInformationsViewModel(
                viewState.personalInfo.copy(
                    member = viewState.personalInfo.member?.copy(
                        dateOfBirth = DateUtils.convertDate(
                            dateText.value,
                            "yyyy-MM-dd HH:mm:ss",
                            listOf("dd/MM/yyyy")
                        ).orEmpty()
                    )
                )
            )
        )
    }
}
