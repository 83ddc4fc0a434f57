/*
 * This view model backs a screen that schedules notifications for an outbound ("andata") trip and
 * an optional return ("ritorno") trip. Its init blocks seed the seven day flags and both times
 * from the repository's stored notification details. updateDaysSelection folds the day flags into
 * daysSelection, and canSave combines that list with both times and the return flag. The pickers
 * report changes through listener classes that receive this view model. buildRequests turns the
 * current state into one request per trip type, and the repository's create and update events are
 * mapped so they end the shared loading state.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import android.widget.NumberPicker
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceNotificationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.combine.combineFour
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.DispatchingFunction
import it.brirevio.sara.network.model.request.DetailNotificationRequestDTO
import it.brirevio.sara.network.model.response.DetailNotificationResponseDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import android.widget.CompoundButton
import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import java.text.DecimalFormat
import java.util.Calendar
import javax.inject.Inject

class TrafficOverVoiceNotificationsViewModel @Inject constructor(
    application: Application,
    saraAnalytics: AnalyticsTracker,
    val trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val notificationsLiveData =
        trafficOverVoiceRepository.notificationDetails.map(DispatchingFunction(15))

    /** True while notifications are stored: the screen then shows their time range instead of the create button. */
    val hasNotifications = trafficOverVoiceRepository.notificationDetails.map { !it.isNullOrEmpty() }

    val loading = MutableLiveData<Boolean>(true)
    val failed = MutableLiveData<Boolean>(false)

    /** Update **/
    val andataEnabledLive =
        trafficOverVoiceRepository.updateEvent.map { response -> if (response != null) onSaved() }
    /**
     * Like the update-success mapping above, this transform runs only while its result is
     * observed, because LiveData.map is lazy. The emitted value is Unit, and observing it is what
     * ends loading on an error.
     */
    val ritornoEnabledLive =
        trafficOverVoiceRepository.updateErrorEvent.map { liveEventManager.loading.postValue(false) }

    /** Create **/
    val dayListLive =
        trafficOverVoiceRepository.createEvent.map { response -> if (response != null) onSaved() }
    /**
     * This mapping mirrors the update-error one: observers must subscribe to dayListLive and
     * dayCountLive for a create to end the loading state.
     */
    val dayCountLive =
        trafficOverVoiceRepository.createErrorEvent.map { liveEventManager.loading.postValue(false) }

    /* Active days */
    val daysSelection = MutableLiveData<List<Boolean?>?>()

    /**
     * These flags hold Monday-to-Sunday order as indexes 0 to 6 of daysSelection. buildRequests
     * sends each selected flag as its index plus one.
     */
    val dayOneEnabled = MutableLiveData(false)
    val dayTwoEnabled = MutableLiveData(false)
    val dayThreeEnabled = MutableLiveData(false)
    val dayFourEnabled = MutableLiveData(false)
    val dayFiveEnabled = MutableLiveData(false)
    val daySixEnabled = MutableLiveData(false)
    val daySevenEnabled = MutableLiveData(false)

    val daysSummary = daysSelection.map(DispatchingFunction(18))

    val pendingEvent = SingleLiveEvent<Boolean>()

    /* Indicates whether there is a return notification */
    val returnEnabled = MutableLiveData(false)

    /**
     * The button and its checked state are ignored, and all seven flags are reread. A flag's new
     * value must already be stored when this fires.
     */
    val callbackHandler = CompoundButton.OnCheckedChangeListener { _, _ -> updateDaysSelection() }

    /* Go's TOD */
    val andataTimeLive = MutableLiveData(NotificationTime(0, 0))
    /**
     * This plain copy only seeds the pickers. The live value drives canSave and the requests, and
     * the init block writes both.
     */
    val andataTime = NotificationTime(0, 0)

    /* Return's TOD */
    val ritornoTimeLive = MutableLiveData(NotificationTime(0, 0))
    val ritornoTime = NotificationTime(0, 0)

    /* Combined state of the day selection, both times and the return flag */
    val canSave: LiveData<Boolean?> = combineFour(
        daysSelection,
        andataTimeLive,
        ritornoTimeLive,
        returnEnabled,
        TrafficOverVoiceFilterFunction(this)
    )

    /* Day selection read from the stored notifications */
    val initialDaysSelection: List<Boolean?>

    /**
     * This becomes true only when a stored return notification has a parsable hour.
     */
    var initialized = false

    init {
        // A day is enabled when any stored detail carries that day number. Missing details give
        // null, and null != null is false, so the flag stays false. For example, details for days
        // 1 and 3 enable only the first and third flags.
        dayOneEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 1 } != null
        dayTwoEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 2 } != null
        dayThreeEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 3 } != null
        dayFourEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 4 } != null
        dayFiveEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 5 } != null
        daySixEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 6 } != null
        daySevenEnabled.value =
            trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.day == 7 } != null

        // This snapshot captures the flags as read from storage. Later toggles change the flags
        // but not this list.
        initialDaysSelection = listOf(
            dayOneEnabled.value,
            dayTwoEnabled.value,
            dayThreeEnabled.value,
            dayFourEnabled.value,
            dayFiveEnabled.value,
            daySixEnabled.value,
            daySevenEnabled.value
        )

        // postValue defers the update to the main thread, so daysSelection is still unset when the
        // constructor returns.
        updateDaysSelection()
    }

    /**
     * This block runs after the day block because Kotlin runs init blocks in declaration order.
     * Only the first detail of each trip type is used. An hour that does not parse leaves that
     * time at 0:00.
     */
    init {
        trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.tripType == "andata" }
            ?.let { getResponse ->
                val date = DateFormatUtils.parseHourAndMinute(getResponse.hour)
                if (date != null) {
                    // Hour and minute are read in the default time zone. A new NotificationTime
                    // goes to the live value, and the plain copy is mutated in place.
                    Calendar.getInstance().apply {
                        time = date
                        andataTimeLive.value = NotificationTime(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
                        andataTime.hours = get(Calendar.HOUR_OF_DAY)
                        andataTime.minutes = get(Calendar.MINUTE)
                    }
                }
            }

        trafficOverVoiceRepository.notificationDetails.value?.firstOrNull { it.tripType == "ritorno" }
            ?.let { getResponse ->
                val date = DateFormatUtils.parseHourAndMinute(getResponse.hour)
                if (date != null) {
                    Calendar.getInstance().apply {
                        time = date
                        ritornoTimeLive.value = NotificationTime(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
                        ritornoTime.hours = get(Calendar.HOUR_OF_DAY)
                        ritornoTime.minutes = get(Calendar.MINUTE)
                        // Unlike the times, which are set directly, returnEnabled is posted and
                        // arrives later on the main thread.
                        returnEnabled.postValue(true)
                        initialized = true
                    }
                }
            }
    }

    /**
     * The outbound request is always added, even with no day selected, in which case its days list
     * is empty. For example, the selection [true, false, true, false, false, false, true] gives
     * days [1, 3, 7] and an hour such as "7:05".
     */
    fun buildRequests(): ArrayList<DetailNotificationRequestDTO?> {
        val requests = arrayListOf<DetailNotificationRequestDTO?>()

        // Daily selection
        val days = daysSelection.value?.let { days ->
            val daysIndexes = arrayListOf<Int>()
            days.forEachIndexed { index, dayEnabled -> if (dayEnabled == true) daysIndexes.add(index + 1) }
            return@let daysIndexes
        } ?: arrayListOf()
        requests.add(
            DetailNotificationRequestDTO(
                days = days,
                hour = andataTimeLive.value?.format(),
                tripType = "andata"
            )
        )
        // A return request is added only when the flag is exactly true. It reuses the same day
        // selection as the outbound request.
        if (returnEnabled.value == true) {
            // Daily selection
            val daysReturn = daysSelection.value?.let { days ->
                val daysIndexes = arrayListOf<Int>()
                days.forEachIndexed { index, dayEnabled -> if (dayEnabled == true) daysIndexes.add(index + 1) }
                return@let daysIndexes
            } ?: arrayListOf()
            requests.add(
                DetailNotificationRequestDTO(
                    days = daysReturn,
                    hour = ritornoTimeLive.value?.format(),
                    tripType = "ritorno"
                )
            )
        }

        return requests
    }

    /**
     * The picker range is 0 to 23. It starts at the stored hour, or at 0 when no stored hour
     * exists.
     */
    fun setupHourPicker(isStart: Boolean, hourPicker: NumberPicker) {
        hourPicker.apply {
            minValue = 0
            maxValue = 23
            value = if (isStart) andataTime.hours else ritornoTime.hours
            setOnValueChangedListener(
                SecondValuePickerListener(isStart, this@TrafficOverVoiceNotificationsViewModel)
            )
        }
    }

    fun setupMinutePicker(isStart: Boolean, minutePicker: NumberPicker) {
        minutePicker.apply {
            minValue = 0
            maxValue = 59
            value = if (isStart) andataTime.minutes else ritornoTime.minutes

            // This produces 60 labels, "00" to "59". Their count matches the 0 to 59 range, as
            // NumberPicker needs for displayedValues.
            val minutesValues = IntRange(0, 59).toList().toIntArray()
            val minutesLabels = minutesValues.map { min -> DecimalFormat("00").format(min) }
            displayedValues = minutesLabels.toTypedArray()
            setOnValueChangedListener(
                FirstValuePickerListener(isStart, this@TrafficOverVoiceNotificationsViewModel)
            )
        }
    }

    fun updateDaysSelection() {
        val selection = listOf<Boolean?>(
            dayOneEnabled.value,
            dayTwoEnabled.value,
            dayThreeEnabled.value,
            dayFourEnabled.value,
            dayFiveEnabled.value,
            daySixEnabled.value,
            daySevenEnabled.value
        )

        daysSelection.postValue(selection)
    }

    /** Loads the stored notifications again (the screen's retry link); failures go to notificationErrorEvent. */
    fun reloadNotifications() {
        // The coroutine runs on the IO dispatcher with the repository's exception handler. It is
        // given null and the repository.
        viewModelScope.launch(
            trafficOverVoiceRepository.notificationExceptionHandler + Dispatchers.IO,
            block = TrafficOverVoiceNotificationCoroutine(null, trafficOverVoiceRepository)
        )
    }

    /** A saved notification ends the loading and tells the user the operation is done. */
    private fun onSaved() {
        // postValue lets this run from whichever thread delivers the repository event.
        liveEventManager.loading.postValue(false)
        liveEventManager.messageEvent.postValue(getApplication<Application>().getString(R.string.operation_completed_successfully))
    }

    data class NotificationTime(
        var hours: Int,
        var minutes: Int
    ) {

        /**
         * Only the minutes are zero-padded, so NotificationTime(7, 5) formats as "7:05" and (14,
         * 30) as "14:30".
         */
        fun format(): String = "$hours:${DecimalFormat("00").format(minutes)}"

    }

    /**
     * The four repository events that this view model mapped are cleared before the base cleanup
     * runs.
     */
    override fun onCleared() {
        trafficOverVoiceRepository.updateEvent.clear()
        trafficOverVoiceRepository.updateErrorEvent.clear()
        trafficOverVoiceRepository.createEvent.clear()
        trafficOverVoiceRepository.createErrorEvent.clear()

        super.onCleared()
    }

    companion object {

        const val TAG = "TrafficOverVoiceNotificationsViewModel"

    }

}
