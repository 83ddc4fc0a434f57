package it.brirevio.sara.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var minDate: Date? = null
    var maxDate: Date? = null
    /**
     * Called with the picked date, and with null whenever the dialog is dismissed.
     */
    var onDateSelected: (Date?) -> Unit = {}


    /**
     * The month is zero-based, as Calendar expects; the time of day stays that of the current
     * moment.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Do something with the date chosen by the user
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        onDateSelected.invoke(calendar.time)
    }

    /**
     * This also runs after a date is set, so the callback can get a date and then null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDateSelected.invoke(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the max date, or else the current date, as the default date in the picker
        val calendar: Calendar = Calendar.getInstance()
        if (maxDate != null) {
            calendar.time = maxDate!!
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it; 2131952179 is the dialog theme
        return DatePickerDialog(requireActivity(), 2131952179, this, year, month, day).apply {

            // The upper bound is maxDate, or the current moment when maxDate is null.
            this.datePicker.maxDate = calendar.timeInMillis
            // The day is set to 1 before the month so a day like 31 cannot roll February over into
            // March. The fallback minimum is 1 February of year 1.
            calendar.set(Calendar.DATE, 1)
            calendar.set(Calendar.MONTH, Calendar.FEBRUARY)
            calendar.set(Calendar.YEAR, 1)
            if (minDate != null) {
                calendar.time = minDate!!
            }
            this.datePicker.minDate = calendar.timeInMillis
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
