/*
 * Holds the state of the appointment time prompt. The repository's time tables are split by start
 * hour into morning and afternoon item lists, each indexed from zero. The current choice is kept
 * in selectedItem. selectItem sets the isSelected flags on the items and posts firstSlotEvent or
 * secondSlotEvent with the index; the sheet writes selectedMorningIndex and selectedAfternoonIndex
 * back when it handles them. confirm stores the choice in one of two repositories, may set
 * isLoadingCalendar, and posts confirmEvent last.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.TimeDTO
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import javax.inject.Inject
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class AppointmentPromptTimeViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val appointmentRepository: AppointmentRepository,
    val editAppointmentRepository: AppointmentDetails
) : AndroidViewModel(application) {

    val confirmEvent = SingleLiveEvent<Unit>()

    val firstSlotEvent = SingleLiveEvent<Int>()
    val secondSlotEvent = SingleLiveEvent<Int>()

    /**
     * Seeded with the time tables held in the repository state when the view model is created.
     */
    val timeSlots = MutableLiveData<List<TimeDTO>>(appointmentRepository.state.appointmentTimeTables)
    val selectedItem = MutableLiveData<AppointmentItem>(null)

    /**
     * Indices into morningTimes and afternoonTimes respectively; after the sheet handles an event,
     * at most one is non-null.
     */
    var selectedMorningIndex: Int? = null
    var selectedAfternoonIndex: Int? = null

    /**
     * Emits an empty string each time isLoadingAppointments changes.
     */
    val summaryText: LiveData<String> =
        appointmentRepository.isLoadingAppointments.map { "" }

    /**
     * The slots starting before startTime; each item's index is its position in this list.
     * isSelected is read from selectedItem only when timeSlots emits.
     */
    val morningTimes: LiveData<List<AppointmentItem>> = timeSlots.map {
        Log.d(TAG, "timeSlots: $it")
        // A slot with a null startDateTime gives null here, which is neither true nor false, so it
        // appears in neither list.
        it?.filter { slot ->
            slot.startDateTime?.let { start -> isMorning(start) } == true
        }?.mapIndexed { index, timeSlot ->
            AppointmentItem(
                timeSlot,
                index,
                selectedItem.value?.let { selected -> selected.isMorningItem && selected.index == index } ?: false,
                true
            )
        }?.also {
            Log.d(TAG, "morningTimes: ${it.count()}")
        }.orEmpty()

    }

    /**
     * Same as morningTimes for the slots from startTime on. Only a non-morning selectedItem marks an
     * item as selected.
     */
    val afternoonTimes: LiveData<List<AppointmentItem>> = timeSlots.map {
        Log.d(TAG, "timeSlots: $it")
        it?.filter { slot ->
            slot.startDateTime?.let { start -> isMorning(start) } == false
        }?.mapIndexed { index, timeSlot ->
            AppointmentItem(
                timeSlot,
                index,
                selectedItem.value?.let { selected -> !selected.isMorningItem && selected.index == index } ?: false,
                false
            )
        }?.also {
            Log.d(TAG, "afternoonTimes: ${it.count()}")
        }.orEmpty()
    }

    /**
     * Null while nothing is selected.
     */
    val selectedTimeLabel: LiveData<String?> =
        selectedItem.map { it?.timeItem?.label }

    fun selectItem(item: AppointmentItem) {
        selectedItem.value = item
        // The index fields still point at the previous choice here, because the sheet updates them
        // only when it handles the posted event.
        if (selectedMorningIndex != null) {
            morningTimes.value?.get(selectedMorningIndex!!)?.isSelected = false
        }
        if (selectedAfternoonIndex != null) {
            afternoonTimes.value?.get(selectedAfternoonIndex!!)?.isSelected = false
        }
        item.apply {
            if (this.isMorningItem) {
                morningTimes.value?.get(index)?.isSelected = true
                // postValue delivers on the main thread after this method returns, so the sheet
                // sees the flags already set.
                firstSlotEvent.postValue(index)
            } else {
                afternoonTimes.value?.get(index)?.isSelected = true
                secondSlotEvent.postValue(index)
            }
        }
    }

    fun confirm() {
        // With a calendar on editAppointmentRepository, the choice is stored there as a
        // TimeSlotItem. Otherwise it goes to appointmentTime in the repository state.
        if (editAppointmentRepository.calendar != null)
            editAppointmentRepository.appointmentOption = selectedItem.value?.let { TimeSlotItem(it.index, it.isMorningItem, it.timeItem.label, it.timeItem.startDateTime).apply { time = it.timeItem } }
        else
            appointmentRepository.state.appointmentTime.value = selectedItem.value
        Log.d(TAG, "IS EDIT FROM CONFIRM: ${appointmentRepository.isLoadingDelete.value}")
        // A null isLoadingDelete counts as not true, so isLoadingCalendar is then set.
        if (appointmentRepository.isLoadingDelete.value != true){
            Log.d("NAVIGATION","PROMPT TIME IS SETTING REPO VALUE: ${appointmentRepository.isLoadingDelete.value}")
            appointmentRepository.isLoadingCalendar.value = true
        }

        // Posted last so the choice is already stored when the sheet dismisses.
        confirmEvent.postValue(null)
    }

    companion object {
        const val TAG = "AppointmentPromptTimeViewModel"
    }

    /**
     * Only HOUR_OF_DAY of this Calendar is read, which is 14 for "14:00".
     */
    private val startTime: Calendar? =
        DateFormatUtils.parseDate("14:00", "HH:mm")?.let { date -> Calendar.getInstance().apply { time = date } }

    /** Whether a slot (startDateTime, yyyy-MM-dd'T'HH:mm:ss) starts before startTime, the afternoon's first hour. */
    private fun isMorning(startDateTime: String) =
        (DateFormatUtils.parseDate(startDateTime, "yyyy-MM-dd'T'HH:mm:ss")?.let { Calendar.getInstance().apply { time = it }[Calendar.HOUR_OF_DAY] } ?: 0) <
            (startTime?.get(Calendar.HOUR_OF_DAY) ?: 14)

    /** The afternoon's first hour, under the name the dispatch hubs read (appointment/LambdaDispatcher). */
    val selectedDate: Calendar? get() = startTime
}
