package it.brirevio.sara.operations

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.constants.AlertType
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.appointment.AppointmentActionHandler2
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.customer.BeniRepository

import javax.inject.Inject

class CaseSummaryViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val caseRepository: CaseRepository,
    walletRepository: BeniRepository,
    private val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {


    val alertType = MutableLiveData<AlertType>()
    val alertMessage = alertType.map { it.message(getApplication()) }
    val navigateEvent = SingleLiveEvent<Unit>()

    val summaryDetails = MutableLiveData(caseRepository.openCaseData)


    /**
     * Read once when the view model is built, and a missing name becomes an empty string. Later
     * changes to the repository's details do not reach these fields.
     */
    val title = MutableLiveData(caseRepository.openCaseData.nomePolizza ?: "")

    // Label chosen by the position of the asset type in its enum; no type falls back to the default
    val subtitle = MutableLiveData(
        when (caseRepository.openCaseData.tipoBene?.ordinal) {
            1 -> getStringResource(2131886399)
            0 -> getStringResource(2131886405)
            else -> getStringResource(R.string.casa)
        }
    )

    val description = MutableLiveData(caseRepository.openCaseData.nomeBene ?: "")

    val hasAttachments = MutableLiveData(
        caseRepository.openCaseData.pathList.size > 0
    )
    /**
     * The attachment count fills the string's placeholder. For example, two paths insert 2.
     */
    val attachmentsLabel = MutableLiveData(
        String.format(
            getStringResource(R.string.open_step3_subtitle1),
            caseRepository.openCaseData.pathList.size
        )
    )

    val isExpanded = MutableLiveData(true)



    // The sent case's answer: the feedback step follows (ActionLambda 17); a failure shows the error.
    val claimTypeLabel = caseRepository.resultSource.map {
        ActionLambda(this, 17)(it)
    }
    val statusLabel = caseRepository.errorSource.map {
        AppointmentActionHandler2(this, 21)(it)
    }

    /**
     * Clears the shared repository's answer and error streams before the base cleanup, so later
     * observers do not receive this case's values.
     */
    override fun onCleared() {
        caseRepository.resultSource.clear()
        caseRepository.errorSource.clear()
        super.onCleared()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** The tracker the shared callbacks log the opened case with. */
    val analytics: AnalyticsTracker get() = saraAnalytics
}
