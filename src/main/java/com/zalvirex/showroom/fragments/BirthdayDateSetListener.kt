/*
 * Takes the date chosen in a DatePickerDialog and writes it, formatted with displayFormat, into
 * the form's nameInput field.
 */
package com.zalvirex.showroom.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthdayDateSetListener(
    val fragment: SignUpFormFragment,
    val displayFormat: SimpleDateFormat
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The calendar starts at the current time, so set replaces only year, zero-based month and
        // day.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        fragment.binding?.nameInput?.setText(displayFormat.format(calendar.time))
    }
}
