/*
 * Drives the calendar step of booking an appointment, reading and writing the booking state held
 * by AppointmentRepository. publishAvailability merges the customer's appointments, the
 * unavailable days and any earlier chosen day into one snapshot for the calendar. Setting
 * selectedIndex re-runs the derived enable flag and date label. onDateSelected needs selectedDay
 * to be set first. It finds that day's timetable in the availability response, stores day and
 * timetable in the shared state, then fires confirmEvent.
 */
package it.brirevio.sara.appointment

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.response.DayDTO
import it.brirevio.sara.network.model.response.GetAppointmentListBody
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.DateFormatUtils.toDate
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AppointmentSelectDateViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    anagraficaRepository: CustomerRepository,
    private val authenticationRepository: AuthenticationRepository,
    val appointmentRepository: AppointmentRepository
) : AndroidViewModel(application) {

    private var isDayReset = false
    /**
     * The setter also pushes the index into selectedDateEvent, so null is emitted too, and both
     * selectedDateEnabled and selectedDateText recompute on every assignment.
     */
    var selectedIndex: Int? = null
        set(value) { field = value; selectedDateEvent.value = value }
    private var pendingIndex: Int? = null

    private val dateEvent = MutableLiveData<String>()

    private val availabilityResult = MutableLiveData<TakenAndUnavailableDates>()

    private val selectedDateEvent = MutableLiveData<Int>()
    private val dateChanged = MutableLiveData<Boolean>(false)

    private val reset = MutableLiveData<Boolean>(false)

    private val appointmentList: LiveData<GetAppointmentListBody?> =
        appointmentRepository.appointmentList.map { it?.body }

    private val clearEvent = SingleLiveEvent<Unit>()

    val confirmEvent = SingleLiveEvent<Unit>()

    private val resetCalendarEvent = SingleLiveEvent<Unit>()

    private val isCreating = appointmentRepository.isLoadingCreate.map { it }

    val selectedDay = MutableLiveData<Date>()

    private val selectedDayLabel = selectedDay.map { it?.let { "$it" } ?: "" }

    /**
     * Yields true when no day is picked or the picked day is not in the unavailable list, and null
     * while that list is null. Days match on year and day-of-year: a picked day-of-year 45 is
     * refused only if a listed date has the same year and day-of-year 45.
     */
    private val selectedDateEnabled = selectedDateEvent.map {
        appointmentRepository.state.let { state ->
            val selected = selectedDay.value?.let { day -> Calendar.getInstance().apply { time = day } }
            state.unavailableCalendarDates?.let { dates ->
                selected == null || dates.none { d ->
                    d?.get(Calendar.YEAR) == selected[Calendar.YEAR] &&
                        d?.get(Calendar.DAY_OF_YEAR) == selected[Calendar.DAY_OF_YEAR]
                }
            }
        }
    }

    /**
     * Shows the placeholder unless the picked day lies strictly after the current instant, so a
     * day stored at midnight today still shows the placeholder. Otherwise it joins weekday,
     * upper-cased day and month-year with spaces.
     */
    private val selectedDateText = selectedDateEvent.map {
        var date = "Seleziona una data"

        selectedDay.value?.let {
            val today = Date()

            if (it.time <= today.time) {
                date = "Seleziona una data"
            } else {
                date =
                    "${DateFormatUtils.localizedDayWeekFormat?.format(it.time)} ${DateFormatUtils.localizedDayFormat?.format(
                        it.time
                    )?.uppercase()} ${DateFormatUtils.localizedMonthYearFormat?.format(
                        it.time
                    )}"
            }

            date
        }

        return@map date
    }

    private val calendarLoading =
        appointmentRepository.isLoadingAppointments.map(){
            it
        }


    /**
     * Emits a null index, then copies the current selectedDay into the shared appointmentDay so
     * the next publishAvailability offers it back as resumedSelectedDate.
     */
    fun resetSelection() {

        Log.d("TAG", "=========================${selectedDay.value}==================================")

        selectedIndex = null

        isDayReset = true

        appointmentRepository.state.appointmentDay.setValue(selectedDay.value)

    }

    /**
     * Each call replaces availabilityResult with a new snapshot rather than updating the old one.
     */
    fun publishAvailability() {

        // takenDates stays null until the appointment list has loaded. Entries whose startTime
        // fails to parse are left out.
        availabilityResult.value = TakenAndUnavailableDates().apply {

            appointmentList.value?.let { appointmentBody ->

                takenDates = appointmentBody.listaAppuntamenti?.mapNotNull {
                    // Only the date-time pattern here is accepted; the time of day stays in the
                    // resulting Calendar.
                    it?.startTime.toDate("yyyy-MM-dd'T'HH:mm:ss")?.let {
                        Calendar.getInstance().apply { time = it }
                    }
                }
            }

            unavailableDates = appointmentRepository.state.unavailableCalendarDates

            // Comes from whatever day was last stored in the shared state, by resetSelection or
            // onDateSelected, so the calendar can show it again.
            resumedSelectedDate = appointmentRepository.state.appointmentDay.getValue()?.let {
                Calendar.getInstance().apply { time = it }
            }

            Log.d(TAG, "resumedSelectedDate = ${resumedSelectedDate?.time}")
        }
    }

    /**
     * When the repository's reset flag is set, it is cleared, the selection is reset and
     * navigationEvent fires, and the method returns without confirming or touching the timetable.
     */
    fun onDateSelected() {

        if (appointmentRepository.reset.value == true) {

            appointmentRepository.reset.value = false

            resetSelection()

            resetCalendarEvent.value = null

            return
        }

        // A date changed after an earlier pick raises modifyReason in the repository.
        if (dateChanged.value == true) {
            appointmentRepository.modifyReason.value = true
        }

        val state = appointmentRepository.state

        val todaySelectedDay = Calendar.getInstance().apply {

            // Throws if no day has been picked, so callers must set selectedDay before confirming.
            time = selectedDay.value!!

            Log.d(TAG, "selected CalendarDAY = ${time}")
        }

        /**
         * calendar days
         */
        val weekDays = ArrayList<DayDTO>()

        // Flattens the days of every week into one list; with no response or no body the list
        // stays empty and no timetable is found.
        appointmentRepository.calendarAvailability.value?.let { response ->
            response.body?.let { body ->
                body.week?.let { weeks ->
                    weeks.forEach { week ->
                        week.days?.let {
                            weekDays.addAll(it)
                        }
                    }
                }
            }
        }

        Log.d(TAG, "avaialble days = $weekDays")

        // The first day whose month and day-of-month equal the picked day's wins; the year is not
        // compared. A day whose id is null or unparsable keeps the current time and so matches
        // only when today has the same month and day.
        var timuteTableDay = weekDays.find {


            val day = Calendar.getInstance().apply {

                it.id?.toDate("yyyy-MM-dd")?.let { parsed ->
                    time = parsed
                }

                Log.d(TAG, "time table DAY = ${time}")

                Log.d(TAG, "selected DAY = ${selectedDay.value}")
            }


            (day[Calendar.MONTH] == todaySelectedDay[Calendar.MONTH]) && (day[Calendar.DAY_OF_MONTH] == todaySelectedDay[Calendar.DAY_OF_MONTH])
        }

        // Null when no matching day was found, which clears any timetable set before.
        state.appointmentTimeTables = timuteTableDay?.timetable
        // The chosen day, as the edit-date step stores it, for the time and summary steps.
        state.appointmentDay.value = selectedDay.value

        // Fired last, so observers read the already stored day and timetable.
        confirmEvent.value = null
    }

    // The names AppointmentDateFragment observes.
    val navigationEvent: LiveData<Unit> get() = resetCalendarEvent
    val alertEvent: LiveData<String> get() = dateEvent
    val toolbarState: MutableLiveData<Boolean> get() = dateChanged
    val hasNextStep: LiveData<Boolean?> get() = selectedDateEnabled
    val selectedSlot: LiveData<Int> get() = selectedDateEvent
    val slotValidation: LiveData<Boolean> get() = reset
    val showSelectedDate: LiveData<String> get() = selectedDateText
    val dates: LiveData<TakenAndUnavailableDates> get() = availabilityResult
    val selectionError: LiveData<Unit> get() = clearEvent
    val loadState: LiveData<Boolean> get() = calendarLoading
    val actionEvent: LiveData<Boolean> get() = isCreating
    val dateConfirmedEvent: SingleLiveEvent<Unit> get() = confirmEvent
    val selectedDate: Date? get() = selectedDay.value

    /** The customer's appointments have arrived: their days are marked taken on the calendar. */
    fun onAppointmentListLoaded() = publishAvailability()

    // Calendar position the shared observers keep: the first month shown, below which the
    // calendar may not be paged back.
    var initialPosition: Int? = null
    var initialized = false
    val positionEvent = MutableLiveData<Int?>()

    companion object {
        const val TAG = "AppointmentSelectDateViewModel"
    }


}
