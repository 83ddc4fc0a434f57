package it.brirevio.sara.distrazioneguida

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import javax.inject.Inject

/**
 * View model interaction with the view
 */
class DistrazioneGuidaScoreViewModel @Inject constructor(application: Application,
                                                         val distrazioneGuidaRepository: DistrazioneGuidaRepository,
                                                         val liveEventManager: LiveEventManager) :
    AndroidViewModel(application) {
    val loading = MutableLiveData(false)
    /** A single live event used to navigate */
    val navigateEvent = SingleLiveEvent<Unit>()

    /** A trigger in case the fragment should be dismissed. */
    val dismissEvent = SingleLiveEvent<Unit>()
    /** Title displayed to the user */
    val title = MutableLiveData<String>()
    /**
     * Read once from settings when the view model is created. Later settings changes are not
     * reflected here.
     */
    val currentValue = MutableLiveData(distrazioneGuidaRepository.lastUpdateDate)
    /** Subtitle displayed to the user */
    val subtitle: MutableLiveData<String> = MutableLiveData()
    /** Whether the button is enabled */
    val buttonEnabled = MutableLiveData(true)
    /** The error page shows while the last score request failed. */
    @JvmField
    val showError: LiveData<Boolean> = distrazioneGuidaRepository.errorEvent.map { it != null }

    /** Retry event */
    val retryEvent = SingleLiveEvent<Unit>()
    /** User score */
    val score: LiveData<Float> =
        distrazioneGuidaRepository.statusEvent.map(provideScoreFunction())
    /** Whether we have a score or not */
    val scoreKnown = score.map(provideScoreKnownFunction())
    /** Score label */
    val scoreLabel: LiveData<String> = distrazioneGuidaRepository.statusEvent.map(provideScoreLabelFunction())
    /** Score value in string format */
    val scoreValue: LiveData<String?> =
        score.map(provideScoreValueFunction())
    /** Progress state */
    val scoreFloat: LiveData<Float> = scoreValue.combineTwo(scoreKnown,
        provideScoreFloatFunction())
    /** Score value in text format */
    val scoreText: LiveData<String> =
        scoreValue.combineTwo(scoreKnown,
        provideScoreTextFunction())
    /** Initial progress value */
    val progress = MutableLiveData(0.0f)
    /** Whether data is available */
    val hasData = MutableLiveData(false)
    /** Score color */
    val scoreColor: LiveData<Int> =
        scoreFloat.map(provideScoreColorFunction())
    /** Overall score description */
    val scoreDescription: LiveData<String?> =
        scoreFloat.combineTwo(scoreKnown, provideAppointmentDescriptionFunction())

    /**
     * Null when the status carries no floSummary, which makes the score unknown downstream.
     */
    private fun provideScoreFunction(): (DistrazioneGuidaScore) -> Float = {
        Log.d(TAG, "Status: $it")
        // The score arrived: the loading the fragment started on resume ends (as the driving score's does).
        loading.postValue(false)
        it.getScore()
    }

    /**
     * A null score maps to colour 0.
     */
    private fun provideScoreColorFunction(): (Float?) -> Int = { scoreFloat ->
        Log.d(TAG, "Score Float: $scoreFloat")
        scoreFloat?.colorFromScore() ?: 0
    }

    /**
     * Checks run top to bottom, so isSpecial wins over the numeric bands. Examples: 2.9 is bad,
     * 5.9 is medium, 8.0 is great. A known null score also falls through to great.
     */
    private fun provideAppointmentDescriptionFunction(): (Float?, Boolean) -> String? = { scoreFloat, scoreKnown ->
        Log.d(TAG, "Score Float: $scoreFloat")
        Log.d(TAG, "Score Known: $scoreKnown")

        val description = when {
            !scoreKnown -> R.string.distrazioneGuida_score_description_known
            scoreFloat?.isSpecial == true -> R.string.distrazioneGuida_score_description_perfect
            scoreFloat == 0f -> R.string.distrazioneGuida_score_description_zero
            scoreFloat != null && scoreFloat < 3f -> R.string.distrazioneGuida_score_description_bad
            scoreFloat != null && scoreFloat < 6f -> R.string.distrazioneGuida_score_description_medium
            scoreFloat != null && scoreFloat < 8f -> R.string.distrazioneGuida_score_description_good
            else -> R.string.distrazioneGuida_score_description_great
        }

        getStringResource(description)
    }

    private fun provideScoreTextFunction(): (String?, Boolean) -> String? = { value, known ->
        if (known && value == "0") {
            getStringResource(R.string.homeCard_stats_drivingScore_perfect)
        } else {
            value
        }
    }

    /**
     * Reverses the comma formatting: " 5,5 " parses to 5.5f. Text that cannot be parsed gives
     * null.
     */
    private fun provideScoreFloatFunction(): (String?, Boolean) -> Float? = { scoreValue, scoreKnown ->
        val floatScore = scoreValue?.trim()?.replace(',', '.')?.toFloatOrNull()

        if (!scoreKnown && floatScore == 0.0f) {
            0.0f
        } else {
            floatScore
        }
    }

    /**
     * Known only when strictly above zero, so both null and 0 count as unknown.
     */
    private fun provideScoreKnownFunction(): (Float?) -> Boolean = {
        Log.d(TAG, "Score known (score): $it")
        (it ?: 0f) > 0f
    }

    /**
     * Formats with a comma separator, so 5.5f becomes "5,5" and 7f becomes "7,0". Null stays null.
     */
    private fun provideScoreValueFunction(): (Float?) -> String? = {
        Log.d(TAG, "Score value: $it")
        it?.toString()?.replace('.', ',')?.let { value -> "$value" }
    }

    /**
     * The label follows each status emission, independent of the score value.
     */
    private fun provideScoreLabelFunction(): (DistrazioneGuidaScore) -> String =
        { status -> getStringResource(status.toHeadline()) }

    companion object {
        /** Log tag */
        const val TAG = "DistrazioneGuidaScoreViewModel"
    }
}
