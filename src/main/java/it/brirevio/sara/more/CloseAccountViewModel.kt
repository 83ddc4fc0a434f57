/*
 * Prepares a close-account case on the shared CaseRepository and passes its outcome on as events.
 * Init fills the repository's openCaseData with the close-account action and a fixed description.
 * Results and errors reach the LiveEventManager only while caseResult or caseError is observed,
 * because map runs its lambda only for active observers.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.constants.AlertType
import app.livedata.LiveEventManager
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.caseopen.CaseRepository
import javax.inject.Inject

class CloseAccountViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    @JvmField val caseRepository: CaseRepository,
    val saraAnalytics: AnalyticsTracker

) : AndroidViewModel(application) {

    init {
        with (caseRepository.openCaseData) {
            action = AlertType.CLOSE_ACCOUNT;
            description = "Richiesta di cancellazione account";
        }
    }

    val caseResult: LiveData<Unit> = caseRepository.resultSource.map {
        liveEventManager.closeCaseResultEvent.value = it;
    }

    val caseError: LiveData<Unit> = caseRepository.errorSource.map {
        liveEventManager.closeCaseErrorEvent.value = it
    }

    /**
     * The repository is shared, so clearing it here stops a finished case from being sent again
     * later.
     */
    override fun onCleared() {
        caseRepository.clear();
        super.onCleared();
    }

    companion object

}
