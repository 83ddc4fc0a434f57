/*
 * Wraps a 24-hour TimePickerDialog in a DialogFragment and reports the result through
 * onTimeSelected. A chosen time arrives as a Date, while calling dismiss() or cancelling sends
 * null. The dialog opens at selectedDate's hour and minute when that is set, otherwise at the
 * current time.
 */
package it.brirevio.sara.ui

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import it.brirevio.sara.R
import java.util.Calendar
import java.util.Date

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    var selectedDate : Date? = null

    var onTimeSelected: (Date?) -> Unit = {}

    override fun dismiss() {
        super.dismiss()
        onTimeSelected(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onTimeSelected(null)
    }

    /**
     * The date part and the seconds come from the current moment, not from selectedDate; picking
     * 14:30 yields today at 14:30.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = minute
        onTimeSelected(cal.time)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c: Calendar = Calendar.getInstance()

        // controllo se ho già una data impostata

        val date = selectedDate
        // Only the hour and minute are read from c below.
        if (date != null) {
            c.time = date
        }

        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)


        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(
            requireActivity(),
            R.style.DialogTheme,
            this,
            hour,
            minute,
            true
        )
    }
}
