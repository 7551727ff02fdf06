package com.cybevel.omega.exposed

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picker opened on the given date (read with the given pattern; today when absent or
 * unreadable) that allows no date after maxDate.
 */
class DatePickerFragment : DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not saved: a picker the framework recreates (e.g. after a rotation)
        // closes rather than take a date that would reach no one.
        if (listener == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val calendar = Calendar.getInstance()
        args.getString(ARG_DATE)?.let { date ->
            try {
                SimpleDateFormat(args.getString(ARG_PATTERN), Locale.getDefault()).parse(date)?.let { calendar.time = it }
            } catch (e: ParseException) {
                // today stays selected
            }
        }
        return DatePickerDialog(
            requireContext(),
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = args.getLong(ARG_MAX_DATE) }
    }

    companion object {
        private const val ARG_DATE = "date"
        private const val ARG_PATTERN = "pattern"
        private const val ARG_MAX_DATE = "maxDate"

        @JvmStatic
        fun newInstance(
            date: String?,
            pattern: String,
            maxDate: Long,
            listener: DatePickerDialog.OnDateSetListener
        ) = DatePickerFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putString(ARG_DATE, date)
                putString(ARG_PATTERN, pattern)
                putLong(ARG_MAX_DATE, maxDate)
            }
        }
    }
}
