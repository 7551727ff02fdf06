/*
 * Copies each date the picker reports into the bottom sheet's birthdayDate, one field at a time,
 * and enables confirming only while that date lies in the past.
 */
package com.zalvirex.showroom.fragments

import android.widget.DatePicker

class BirthdayDateListener(private val bottomSheet: AddBirthdayBottomSheet) :
    DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        bottomSheet.birthdayDate.setYear(year)
        // DatePicker months are 0-based, Joda-Time months are 1-based
        bottomSheet.birthdayDate.setMonthOfYear(monthOfYear + 1)
        bottomSheet.birthdayDate.setDayOfMonth(dayOfMonth)
        // This is rechecked on every change, so picking today or a later date disables the button
        // again.
        bottomSheet.binding.confirmButton.isEnabled = bottomSheet.birthdayDate.isBeforeNow
    }
}
