/*
 * Holds the state of the case-opening wizard across view rebuilds and decides the order of its
 * steps. The host fragment writes the name of each attached step into fragmentClassName and
 * observes the events here. resolveNextFragment reads that name and emits the following step, or
 * the success feedback after the summary. Counters and flags are plain fields that the fragment
 * reads and changes directly.
 */
package it.brirevio.sara.operations

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.R
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.constants.AlertType
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import app.home.combine.getStringResource
import javax.inject.Inject

class CaseContainerViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    val caseRepository: CaseRepository,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    var viewOffset: Int = 0

    /**
     * Number of steps pushed on the host's back stack; the fragment raises and lowers it with
     * every push and pop and sends it to the overlay.
     */
    var overlayCount: Int = 0

    var hasPendingState: Boolean = false

    val openActionLiveData = MutableLiveData<AlertType>()

    /**
     * Simple name of the step last attached in the host container; null until the first attach.
     */
    var fragmentClassName: String? = null

    val caseIdAndTypeLiveData = MutableLiveData<Pair<String?, BeneType?>>()

    val loading = MutableLiveData(false)

    /**
     * A fragment paired with the container id the host should replace it into, without a back
     * stack entry.
     */
    val fragmentEvent = SingleLiveEvent<Pair<Fragment, Int>>()

    val showFragmentEvent = SingleLiveEvent<Fragment>()

    val showFeedbackEvent = SingleLiveEvent<Fragment>()

    val closeEvent = SingleLiveEvent<Unit>()

    val titleResIdEvent = SingleLiveEvent<Int>()

    /**
     * Maps the current step to the next one: chooser, what happened, documents, summary, then the
     * feedback page. The feedback page goes out on its own event so the host adds it without a
     * back stack entry. A null or unlisted name emits nothing.
     */
    fun resolveNextFragment() {
        when (fragmentClassName) {
            CaseBeneChooserFragment::class.java.simpleName -> {
                showFragmentEvent.value = CaseWhatHappenedFragment()
            }
            CaseWhatHappenedFragment::class.java.simpleName -> {
                showFragmentEvent.value = CaseDocumentsFragment()
            }
            CaseDocumentsFragment::class.java.simpleName -> {
                showFragmentEvent.value = CaseSummaryFragment()
            }
            CaseSummaryFragment::class.java.simpleName -> {
                showFeedbackEvent.value = GenericFeedbackAlertFragment.newInstance(
                    GenericFeedbackBuildingParams(
                        icon = R.drawable.bg_feedback_success,
                        title = getStringResource(R.string.generic_feedback_title_open_success),
                        description = getStringResource(R.string.generic_feedback_description_open_success),
                        buttonText = getStringResource(R.string.dismiss),
                        buttonAction = FeedbackAction.CLOSE_OVERLAY
                    )
                )
            }
        }
    }

    val finishEvent = SingleLiveEvent<Unit>()

    override fun onCleared() {
        // Clears the repository's state when this view model goes away, before the base cleanup.
        caseRepository.clear()
        super.onCleared()
    }

    companion object{
        /**
         * Bundle keys the host fragment reads in onViewCreated: an id string, a BeneType and an
         * AlertType action.
         */
        const val ARG_IDBENE = "argIdBene"
        const val ARG_TIPOBENE = "argTipoBene"
        const val ARG_ACTION = "argAction"
    }
}
