/*
 * Backs the screen that moves an existing appointment to a new day. The chosen day lives in
 * selectedDay, and the day labels are derived from it. updateSelectedDate copies the day into the
 * edit details' calendar and into the booking state's appointmentDay, and confirmSelectedDate
 * looks up that day's timetable in the downloaded availability. At construction it reads the
 * appointment being edited to fix originalDate and to point the booking state at that
 * appointment's agency. Saving is enabled when isLoadingCalendar signals while both a calendar and
 * an appointment option are set.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.switchMap
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.response.DayDTO
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class AppointmentEditDateViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val appointmentRepository: AppointmentRepository,
    val editAppointmentRepository: AppointmentDetails,
    anagraficaRepository: CustomerRepository,
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "AppointmentEditDateViewModel"
    }

    // for EDIT appointment DATE ONLY
    var selectedIndex: Int? = null
    var dateChanged = false
    var selectedTime: Int? = null
    val dateSelection = MutableLiveData<TakenAndUnavailableDates>()
    val monthIndex = MutableLiveData<Int>()
    val saveEnabled = MutableLiveData<Boolean>(false)
    /**
     * Parsed once at construction: it stays null when no appointment is loaded or startTime is
     * null, and it does not follow later changes to appointmentLiveData.
     */
    val originalDate: Date? = editAppointmentRepository.appointmentLiveData.value?.startTime?.let {
        DateFormatUtils.parseDate(
            it, "yyyy-MM-dd'T'HH:mm:ss"
        )
    }

    /**
     * Re-derived each time appointmentList emits, not when the calendar changes. With no calendar
     * set it is the empty string, otherwise the edited calendar's date written in Italian and
     * upper-cased.
     */
    val originalDateText = appointmentRepository.appointmentList.switchMap {
        MutableLiveData(
            if (editAppointmentRepository.calendar != null) {
                DateFormatUtils.formatLiteralDate(
                    editAppointmentRepository.calendar!!.time,
                    mLocale = Locale.ITALIAN
                ).uppercase()
            } else ""
        )
    }
    /**
     * Runs after the properties declared above it and before those below. If no appointment is
     * loaded yet, the booking state's agency is left unchanged; an agency name not found in the
     * profile's agencies leaves the agency code null.
     */
    init {
        // The time sheet names the booking state's agency: here the agency of the appointment being changed (its
        // code from the customer's agencies, as the details ask its availability).
        editAppointmentRepository.appointmentLiveData.value?.let { appt ->
            appointmentRepository.state.agency = it.brirevio.sara.network.model.response.AgenziaDTO(appt.agencyName, appt.address, appt.city, appt.cap,
                null, null, null, null, anagraficaRepository.profileData.value?.body?.agenzia?.find { it.nome == appt.agencyName }?.codiceAgenzia)
        }
    }

    val dateConfirmedEvent = SingleLiveEvent<Unit>()
    val clearDateEvent = SingleLiveEvent<Unit>()
    val availableSlots = appointmentRepository.isLoadingCreate.switchMap {
        when {
            it == true -> MutableLiveData<Boolean>()
            else -> MutableLiveData<Boolean>()
        }
    }
    val selectedDay = MutableLiveData<Date>()
    /**
     * The short day text uses Locale.US, while selectedDayLabel below uses the formatter's default
     * locale. A cleared day (null) gives an empty string for both.
     */
    val dayText = selectedDay.switchMap {
        if (it != null) {
            MutableLiveData(
                DateFormatUtils.formatLiteralDate(
                    it,
                    DateFormatUtils.FORMAT_DATE_SHORT_DAY,
                    Locale.US
                )
            )
        } else MutableLiveData("")
    }
    val selectedDayLabel = selectedDay.switchMap {
        if (it != null) {
            MutableLiveData(
                DateFormatUtils.formatLiteralDate(
                    it,
                    DateFormatUtils.FORMAT_DATE_EXTENDED_DAY
                )
            )
        } else MutableLiveData<String>("")
    }

    val monthLabel = monthIndex.switchMap {
        if (it != null) {
            MutableLiveData(
                DateFormatUtils.getMonthName(
                    it,
                )
            )
        } else MutableLiveData<String>("")
    }
    /**
     * Yields the same month name as monthLabel, derived from the same monthIndex.
     */
    val slotLabels = monthIndex.switchMap {
        if (it != null) {
            MutableLiveData(
                DateFormatUtils.getMonthName(
                    it,
                )
            )
        } else MutableLiveData<String>("")
    }
    val timeSlots = appointmentRepository.isLoadingCalendar.switchMap {
        // The time sheet confirmed a time (it raises isLoadingCalendar): with a new day and time the change can be saved.
        if (it == true) saveEnabled.value = editAppointmentRepository.calendar != null && editAppointmentRepository.appointmentOption != null
        when {
            it == true -> MutableLiveData<Boolean>()
            else -> MutableLiveData<Boolean>()
        }
    }

    /**
     * The repository's isLoadingDelete flag picks the path. When it is raised, the flag is
     * lowered, the day is stored on the edit details and clearDateEvent fires. Otherwise the
     * selected day's timetable is looked up and dateConfirmedEvent fires.
     */
    fun confirmSelectedDate() {
        if (appointmentRepository.isLoadingDelete.value == true) {
            appointmentRepository.isLoadingDelete.value = false
            updateSelectedDate()
            clearDateEvent.value = null
        } else {
            if (saveEnabled.value == true) {
                // Only a save-ready change marks the appointments as loading; without saveEnabled
                // this flag is left as it was.
                appointmentRepository.isLoadingAppointments.value = true
            }
            val days = mutableListOf<DayDTO>()
            val state = appointmentRepository.state
            val calSel = Calendar.getInstance()
            // Precondition: a day must be selected, otherwise the !! throws a
            // NullPointerException.
            calSel.time = selectedDay.value!!
            Log.d(TAG, "EDIT selected CalendarDAY = ${calSel.time}")
            // Flattens every week's days into one list; weeks whose days are null are skipped, and
            // with no availability loaded the list stays empty.
            appointmentRepository.calendarAvailability.value?.body?.week?.map { it.days }?.forEach {
                it?.let { days.addAll(it) }
            }
            Log.d(TAG, "EDIT avaialble days = $days")
            // the available day with the same month and day of month as the selected one
            val calTT = days.find {
                // A day with a null id keeps the current time in cal, so it matches whenever the
                // selected day has today's month and day of month. The year is never compared, so
                // the first day in week order with the same month and day of month wins.
                val date = it.id?.let { DateFormatUtils.parseDate(it, "yyyy-MM-dd") }
                val cal = Calendar.getInstance()
                if (date != null) {
                    cal.time = date
                }
                Log.d(TAG, "EDIT time table DAY = ${cal.time}")
                Log.d(TAG, "EDIT selected DAY = ${selectedDay.value.toString()}")
                cal[Calendar.MONTH] == calSel[Calendar.MONTH] && cal[Calendar.DAY_OF_MONTH] == calSel[Calendar.DAY_OF_MONTH]
            }
            // With no match, the booking state's timetables become null.
            state.appointmentTimeTables = calTT?.timetable
            dateConfirmedEvent.value = null
        }
    }

    /** The app-wide events, as the shared observers read them. */
    val eventManager: LiveEventManager get() = liveEventManager

    /** Today's day of the month. */
    val currentDay: String get() = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()

    fun getStringResource(resId: Int): String = getApplication<Application>().getString(resId)

    /** Before the time picker opens, the chosen day is stored on the appointment being edited. */
    fun onOpenTimePicker() {
        updateSelectedDate()
    }

    /** Drops the chosen day; the calendar shows no selection again. */
    fun clearDate() {
        selectedDay.value = null
        // Fired after the day is cleared, so observers already see selectedDay as null and the
        // derived day labels as empty strings.
        clearDateEvent.value = null
    }

    private fun updateSelectedDate() {
        Log.d("TAG", "=========================${selectedDay.value.toString()}==================================")
        // A new day drops any time chosen for the previous one.
        selectedTime = null
        dateChanged = true
        // With no day selected the edit details' calendar becomes null, so the next
        // isLoadingCalendar signal sets saveEnabled to false and originalDateText turns empty on
        // its next refresh.
        val cal =
            selectedDay.value?.let { d -> Calendar.getInstance().apply { time = d } }
        editAppointmentRepository.calendar = cal
        appointmentRepository.state.appointmentDay.value = selectedDay.value
    }

}
