/*
 * Serves as a one-argument callback whose behaviour is set by a branch number fixed at
 * construction, so the fields hold different types per branch and are cast in invoke. The
 * four-argument constructor shares Ref holders with sibling callbacks and writes to a LiveData
 * target. The three-argument constructor always selects branch 2 and carries a journey summary, a
 * repository and a journey id.
 */
package it.brirevio.sara.alert

import com.drarorio.sdk.wrappers.FloJourneySummary
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.utils.DateFormatUtils
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.Date

// branch 0: text field flag, branch 1: date label, branch 2: journey details result
class JourneyDataCallback : (Any?) -> Unit {
    private val branch: Int
    private val first: Serializable?
    private val second: Any?
    private val target: Any?

    constructor(first: Serializable?, liveData: MutableLiveData<*>, second: Serializable?, index: Int) {
        this.branch = index
        this.first = first
        this.target = liveData
        this.second = second
    }

    constructor(
        journeySummary: FloJourneySummary?,
        repository: DistrazioneGuidaRepository,
        journeyId: String?
    ) {
        this.branch = 2
        this.first = journeySummary
        this.second = repository
        this.target = journeyId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val isBlank: Boolean
        when (this.branch) {
            // Stores this field's non-empty state in its own holder, then publishes true only when
            // the other holder is also true; for example, "abc" with the other flag false
            // publishes false.
            0 -> {
                val text = value as String?
                isBlank = text == null || text.isEmpty()
                (this.first as Ref.BooleanRef).element = !isBlank
                (target as MutableLiveData<Boolean>).setValue(!isBlank && (this.second as Ref.BooleanRef).element)
            }

            // Keeps the formatted date in the shared holder so the sibling callback can rebuild
            // the combined label, then publishes the date, a dot separator and the other holder's
            // text.
            1 -> {
                val date = value as Date?
                val formatDate: String = DateFormatUtils.formatDate("dd/MM/yyyy", date)
                (first as Ref.ObjectRef<String?>).element = formatDate
                (target as MutableLiveData<String>).setValue(formatDate + " · " + (this.second as Ref.ObjectRef<*>).element)
            }

            else -> {
                val details = value as List<trip.model.Location2>?
                val detailsRepository = this.second as DistrazioneGuidaRepository
                // A null list is reported as a generic network error; otherwise the detail is
                // posted as an event and cached in the repository's details under the journey id.
                if (details != null) {
                    val refactoredData =
                        DistrazioneGuidaMovementDetail(this.first as FloJourneySummary, details as List<trip.model.Location2>)
                    detailsRepository.scoreDetailsEvent
                        .postValue(refactoredData)
                    detailsRepository
                        .details
                        .put(this.target as String, refactoredData)
                } else {
                    detailsRepository.networkErrorEvent
                        .postValue(NetworkError.GENERIC_ERROR)
                }
            }
        }
    }
}
