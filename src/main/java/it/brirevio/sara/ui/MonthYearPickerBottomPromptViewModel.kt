/*
 * Holds state for a month-and-year picker prompt: one-shot events to dismiss it and to deliver a
 * chosen Date, a Calendar read at creation time, and a selected month and year that start unset.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MonthYearPickerBottomPromptViewModel @Inject constructor(application: Application, liveEventManager: LiveEventManager) :
    AndroidViewModel(application) {

    val dismissEvent = SingleLiveEvent<Unit>()
    val dateSelectedEvent = SingleLiveEvent<Date>()

    val calendar: Calendar = Calendar.getInstance()
    var selectedMonth: Int? = null
    var selectedYear: Int? = null

    companion object
}
