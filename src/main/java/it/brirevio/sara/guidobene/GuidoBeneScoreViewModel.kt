/*
 * Derives everything the score screen binds to from three inputs: the ids the fragment sets, the
 * repository's score body, error and result streams, and the wallet's bene list. beneDetails and
 * movementDetails are the base pairs; beneTitle, the has-flags and scoreValue combine them, and
 * scoreColor and scoreMessage bucket scoreValue with the same thresholds. isScoreLoaded has side
 * effects: it ends loading and raises resultEvents. The fragment writes loading, scoreProgress and
 * isScoreEnabled directly before each load.
 */
package it.brirevio.sara.guidobene

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import android.text.Spanned
import androidx.core.text.HtmlCompat
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody
import dagger.hilt.android.lifecycle.HiltViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import javax.inject.Inject
import app.home.combine.combineTwo as combine

@HiltViewModel
class GuidoBeneScoreViewModel @Inject constructor(
    application: Application,
    val guidoBeneRepository: GuidoBeneRepository,
    val walletRepository: BeniRepository,
    @JvmField val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        val TAG = GuidoBeneScoreViewModel::class.java.simpleName
    }
    val beneId = MutableLiveData<String>()
    val movementId = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val resultEvents = SingleLiveEvent<Unit>()
    val actionEvents = SingleLiveEvent<Unit>()

    /**
     * A null score body gives ("", "") rather than a null pair, so consumers see empty strings,
     * not nulls.
     */
    val beneDetails: LiveData<Pair<String?, String?>> = guidoBeneRepository.scoreBodyEvent.map { scoreBody ->
        val occ = scoreBody?.nomeBene ?: ""
        val family = scoreBody?.relazioneBene ?: ""
        occ to family
    }
    /**
     * Both halves of the pair are the movement id itself, so every check on first or second here
     * tests that id.
     */
    val movementDetails: LiveData<Pair<String?, String?>?> = movementId.map { movementId ->
        return@map movementId to movementId
    }

    /**
     * Example: nomeBene "Auto" with relazioneBene "Mia" gives "Auto Mia"; an empty nomeBene with
     * movement id "M1" gives "M1 Mia"; an empty category gives the name alone.
     */
    val beneTitle: LiveData<String?> = beneDetails.combine(movementDetails) { beneDetails, movementDetails ->
        val beneName: String? = if (beneDetails?.first.isNullOrEmpty()) {
            movementDetails?.first
        } else {
            beneDetails?.first
        }
        val beneCategory: String? = beneDetails?.second
        val title = if (beneName.isNullOrEmpty()) beneCategory else if (beneCategory.isNullOrEmpty()) {
            beneName
        } else {
            "$beneName $beneCategory"
        }
        return@combine title
    }

    @JvmField
    val isBeneLoaded: LiveData<Boolean> = beneDetails.map {
        !it.first.isNullOrEmpty()
    }

    /**
     * An error of "x" with any result sets loading false, fires resultEvents and yields false; a
     * null error with a non-null result yields true.
     */
    val isScoreLoaded: LiveData<Boolean> =
        guidoBeneRepository.scoreErrorEvent.combine(guidoBeneRepository.scoreResult) { error, result ->
            loading.value = false
            if (error != null) {
                resultEvents.value = Unit
            }
            error == null && result != null
        }

    val hasWallet: LiveData<Boolean> = beneId.combine(walletRepository.beniLiveData) { beneId, bene ->
        beneId != null && !bene.isNullOrEmpty()
    }

    /**
     * Both a relazioneBene and a movement id must be non-empty, while hasMovementData below needs
     * only one of them.
     */
    val hasBeneData: LiveData<Boolean> = beneDetails.combine(movementDetails) { beneDetails, movementDetails ->
        !beneDetails?.second.isNullOrEmpty() && !movementDetails?.second.isNullOrEmpty()
    }
    val hasMovementData: LiveData<Boolean> = beneDetails.combine(movementDetails) { beneDetails, movementDetails ->
        !movementDetails?.second.isNullOrEmpty() || !beneDetails?.second.isNullOrEmpty()
    }
    /**
     * scoreProgress is read inside the lambda rather than combined, so its current value is taken
     * whenever hasBeneData or beneTitle changes; with hasBeneData false the score is 0.
     */
    val scoreValue: LiveData<Float> = hasBeneData.combine(beneTitle) { showScore, beneTitle ->
        if (showScore == false) {
            0f
        } else {
            Log.d(TAG, "scoreLifecycleScope: $beneTitle")
            scoreProgress.value ?: 0f
        }
    }
    val scoreLabel: LiveData<String?> = hasBeneData.combine(beneTitle) { hasScore, beneTitle ->
        if (hasScore == true) {
            Log.d(TAG, "beneLifecycleScope: $beneTitle")

            beneTitle
        } else {
            getApplication<Application>().getString(R.string.guido_bene_score_type_loading)
        }
    }

    val scoreProgress = MutableLiveData(0.0f)

    val isScoreEnabled = MutableLiveData(false)

    /**
     * Zero is kept apart as "no score" (silver). Otherwise, for example, 1000 is not below 950 but
     * is below 1050, so it maps to yellow.
     */
    val scoreColor: LiveData<Int> = scoreValue.map { score ->
       return@map when {
            score == 0f -> R.color.silver
            score < 950 -> R.color.red
            score < 1050 -> R.color.yellow_ffd100
            score < 1150 -> R.color.green_579500
            else -> R.color.green_1b7e15
        }
    }

    /**
     * Uses the same buckets as scoreColor; a score of 0 or null gives no message at all rather
     * than the low message.
     */
    val scoreMessage: LiveData<String?> = scoreValue.combine(beneTitle) {
            score, _ ->
        return@combine if (score == null || score == 0f) {
            null
        } else {
            val message = when {
                score < 950 -> R.string.guido_bene_score_message_low
                score < 1050 -> R.string.guido_bene_score_message_average
                score < 1150 -> R.string.guido_bene_score_message_high
                else -> R.string.guido_bene_score_message_very_high
            }

            getApplication<Application>().getString(message)
        }
    }
    /**
     * With no movement id both halves are empty, so the default label is shown; otherwise the
     * title is the id.
     */
    val movementTitle: LiveData<String?> = movementDetails.map { movementDetails ->
        if (movementDetails?.first.isNullOrEmpty() && movementDetails?.second.isNullOrEmpty()) {
            getApplication<Application>().getString(R.string.guido_bene_motion_sound_type)
        } else {
            movementDetails?.second
        }
    }

    /** The bene's score body: the summary cards read the trip count and the kilometres from it. */
    val scoreBody: LiveData<GuidoBeneScoreBody?> = guidoBeneRepository.scoreBodyEvent

    /** The detail of the movement the screen was opened for; null when it shows the whole bene. */
    val movementDetail: LiveData<GuidoBeneMovementDetailBody?> =
        movementId.combine(guidoBeneRepository.movementDetailEvent) { id, detail -> detail.takeIf { !id.isNullOrEmpty() } }

    /** The movement title as styled text for the tip under the movement details. */
    val movementTip: LiveData<Spanned?> = movementTitle.map { title ->
        title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
