/*
 * Lets the user pick a new day and time slot for an appointment, acting as the data source of the
 * calendar view it hosts. It binds the view model to the layout and observes its LiveData for the
 * view's lifetime. Each dateSelection change redraws the calendar, which reads the dates back
 * through getAppointment, and dateConfirmedEvent is forwarded to ActionDispatcher with case 0.
 * Every onResume turns on loading and reloads availability in the view model's scope, and
 * getCalendar derives the calendar's last offered day from that availability.
 */
package it.brirevio.sara.appointment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.AppointmentEditDateBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.CalendarDataSource
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.calendar.MyCalendarView
import java.util.Calendar

class AppointmentEditDateFragment : AppointmentHiltFragment(), CalendarDataSource {

    companion object {
        val TAG = AppointmentEditDateFragment::class.java.simpleName
    }

    val viewModel: AppointmentEditDateViewModel by viewModels()

    lateinit var binding: AppointmentEditDateBinding

    /**
     * Gives the calendar the current selection, or null while dateSelection holds no value.
     */
    override fun getAppointment(): TakenAndUnavailableDates? {
        Log.d("GET DATES", viewModel.dateSelection.value.toString())
        return viewModel.dateSelection.value
    }

    override fun getCalendar(): Calendar? {
        // The last day of the last week in the loaded availability, before which the calendar
        // offers its days; any missing level gives null.
        return viewModel.appointmentRepository.calendarAvailability.value?.body?.week?.lastOrNull()?.days?.lastOrNull()?.id?.let {
            // The day id is parsed in yyyy-MM-dd form, and a failed parse also yields null.
            DateFormatUtils.parseDate(it, "yyyy-MM-dd")?.let {
                Calendar.getInstance().apply { time = it }
            }
        }
    }

    /**
     * Called by the calendar when a slot is tapped: it stores the day and slot index, then returns
     * the previous index so the old slot can be redrawn. For example, if selectedTime was 2 and
     * slot 5 is tapped, it returns 2 and stores 5.
     */
    override fun getDayValue(item: MyCalendarView.DayItem, i: Int): Int? {
        val old = viewModel.selectedTime

        Log.d(TAG, "EDIT ITEM CLICKED")
        viewModel.selectedDay.value = item.day
        viewModel.selectedTime = i

        return old
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppointmentEditDateBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.also {
            it.originalDateText.observe(viewLifecycleOwner) { appt ->
                if(appt != null)
                    binding.calendarTitle.text = appt
            }
            // Each of these empty observers keeps its LiveData active while the view lives, so
            // values derived from other sources stay up to date.
            it.saveEnabled.observe(viewLifecycleOwner) { }

            it.dayText.observe(viewLifecycleOwner) { }

            it.selectedDay.observe(viewLifecycleOwner) { }

            it.monthLabel.observe(viewLifecycleOwner) { }

            it.slotLabels.observe(viewLifecycleOwner) { }
            it.dateSelection.observe(viewLifecycleOwner) {
                // The calendar reads the dates through getAppointment, so it is redrawn.
                binding.calendarView.onDataChanged(false)
            }

            it.dateConfirmedEvent.observe(viewLifecycleOwner, ActionDispatcher(this, 0))

            it.clearDateEvent.observe(viewLifecycleOwner) { }

            it.timeSlots.observe(viewLifecycleOwner) { }
            it.availableSlots.observe(viewLifecycleOwner) {
                // Only an explicit false shows the generic error; null does not.
                if (it == false) {
                    viewModel.liveEventManager.errorMessage.value = getString(R.string.RS_Generic_errorDefault)
                }
            }
        }

        // Registering here is what makes the calendar call getAppointment, getCalendar and
        // getDayValue.
        binding.calendarView.customCalendarInterface = this

        // Conferma (enabled once a new day and time are chosen) sends the change: the details, shown again, book it.
        binding.dayButtonThree.setOnClickListener {
            // Setting backEvent notifies its observers; the null value carries no data.
            viewModel.liveEventManager.backEvent.value = null
        }

        binding.dayButtonTwo.setOnClickListener {
            viewModel.clearDate()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Loading is switched on before the request, and reloading on every resume refreshes
        // availability after returning to this screen.
        viewModel.liveEventManager.loading.value = true
        viewModel.appointmentRepository.loadAvailability(viewModel.viewModelScope)
    }
}
