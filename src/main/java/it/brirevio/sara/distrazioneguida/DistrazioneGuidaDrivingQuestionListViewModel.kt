package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.FloSdkManager
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.deeplink.NavigationEvent
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import it.brirevio.sara.appointment.UiActionHandler

class DistrazioneGuidaDrivingQuestionListViewModel @Inject constructor(
    application: Application,
    val authenticationRepository: AuthenticationRepository,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    val draroRioConnector: FloSdkManager,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>(false)
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    val errorEvents = SingleLiveEvent<List<String>>()
    /**
     * A null list becomes empty, and null entries and movements whose flag is false or null are
     * dropped.
     */
    val questions: LiveData<List<DistrazioneGuidaMovement>> =
        distrazioneGuidaRepository.journeysEvent.map { m: List<DistrazioneGuidaMovement?>? ->
            m
                ?.filterNotNull()
                ?.filter { dgM: DistrazioneGuidaMovement -> dgM.canDoDrivingQuestionnaire == true }
                ?.toList() ?: listOf()
        }

    val questionCount: LiveData<Int> = questions.map { it.size }

    val hasQuestions: LiveData<Boolean> = questions.map { it.isNotEmpty() }

    /**
     * Counts the unfiltered journey list, not the questions, and is null when that list is null.
     */
    val dayTimeInfo: LiveData<Int?> =
        distrazioneGuidaRepository.journeyListLiveData.map { it?.size }

    /** The questions by the day they started on ([getDayKey]), in list order. */
    @JvmField
    val dayQuestions = MutableLiveData<Map<Long, List<DistrazioneGuidaMovement>>>()

    /**
     * One selectable section row per day: its id (150) is the day key, its text (152) the date and
     * its checked state (151) whether every question of that day is ticked.
     */
    @JvmField
    val daySections = MutableLiveData<Map<Long, BindingListAdapter.Section>>()

    /** The rows of the question list: each day's section followed by that day's questions. */
    @JvmField
    val questionRows = MutableLiveData<List<Any>>()

    /** Fires when the user ticks or unticks a question or a whole day. */
    @JvmField
    val selectionChanged = SingleLiveEvent<Unit>()

    private val groupByDay = Observer<List<DistrazioneGuidaMovement>> { list ->
        val byDay = list.groupBy { getDayKey(it) }
        val sections = byDay.mapValues { (day, movements) ->
            BindingListAdapter.Section(mapOf(150 to day, 152 to DateFormatUtils.formatDayMonthAndYearWithSlash(day), 151 to movements.all { it.checked }))
        }
        dayQuestions.value = byDay
        daySections.value = sections
        questionRows.value = byDay.flatMap { (day, movements) -> listOf<Any>(sections.getValue(day)) + movements }
    }

    init {
        questions.observeForever(groupByDay)
    }

    override fun onCleared() {
        questions.removeObserver(groupByDay)
        super.onCleared()
    }

    // Whole days between the movement's timestamp and the end of the expiration day.
    fun daysRemaining(movement: DistrazioneGuidaMovement): Long {
        // Truncated to midnight in the device's default time zone, so the hour of expiresAt never
        // changes the result.
        val tokenExpirationTime =
            Calendar.getInstance().also { it.time = Date(authenticationRepository.expiresAt) }
                .also { it.set(Calendar.HOUR_OF_DAY, 0) }
                .also { it.set(Calendar.MINUTE, 0) }
                .also { it.set(Calendar.SECOND, 0) }
                .also { it.set(Calendar.MILLISECOND, 0) }
                .timeInMillis

        val endOfDayAfterTokenExpiration = tokenExpirationTime + TimeUnit.DAYS.toMillis(1);
        // toDays truncates, so a start 2 days 14 hours before the next midnight gives 2. A start
        // after that midnight gives a negative value.
        return TimeUnit.MILLISECONDS.toDays(endOfDayAfterTokenExpiration - movement.journey.startDate)
    }

    /** The ids of the journeys ticked on confirm: each is tagged as a passenger's (UiActionHandler case 5). */
    fun catchThisError(journeyIds: List<String>) {
        UiActionHandler(this, 5)(journeyIds)
    }
    // The list groups movements by this key: local midnight of the day the movement started.
    fun getDayKey(movement: DistrazioneGuidaMovement): Long =
        Calendar.getInstance().also { it.timeInMillis = movement.journey.startDate }
            .also { it.set(Calendar.HOUR_OF_DAY, 0) }
            .also { it.set(Calendar.MINUTE, 0) }
            .also { it.set(Calendar.SECOND, 0) }
            .also { it.set(Calendar.MILLISECOND, 0) }
            .timeInMillis

    companion object {
        const val TAG = "DistrazioneGuidaDrivingQuestionListViewModel"
    }
}
