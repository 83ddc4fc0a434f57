/*
 * Holds the request state and the one-shot events that the container fragment observes and turns
 * into transactions. navigateByScreen uses currentScreen, which the fragment sets on each replace,
 * to pick the next step: chooser, then tags, then where-happened, then a success feedback screen.
 * The last step also logs analytics and publishes the chosen vehicle's policy id through
 * LiveEventManager. When the scope ends, onCleared resets the repository's events.
 */
package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.getStringResource

class CarroattrezziRequestContainerViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val carroattrezziRepository: CarroattrezziRepository,
    private val walletRepository: BeniRepository,
    private val saraAnalytics: AnalyticsTracker,
) :
    AndroidViewModel(application) {

    companion object

    /**
     * Stays null until the first replace, and while it does, navigateByScreen emits nothing.
     */
    var currentScreen: String? = null
    var stepCount: Int = 0;
    /**
     * The container fragment changes this value, not the view model.
     */
    var currentStep = 0;
    var isSelected = false;
    /**
     * The container copies this from beneIdData; while it is null, the policy lookup in
     * navigateByScreen is skipped.
     */
    var beneficiaryId: String? = null

    val beneIdData = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Carries the fragment and the container view id it is added to.
     */
    val fragmentEvents = SingleLiveEvent<Pair<Fragment, Int>>()
    val replaceFragmentEvents = SingleLiveEvent<Fragment>()
    /**
     * Screens sent here are not counted as steps by the container.
     */
    val addFragmentEvents = SingleLiveEvent<Fragment>()
    val alertEvents = SingleLiveEvent<Unit>()
    val closeEvents = SingleLiveEvent<Unit>()
    val stepEvents = SingleLiveEvent<Int>()

    fun navigateByScreen(){
        // The chooser step is named by its class's simple name (CarroattrezziRequestBeneChooserFragment).
        if (currentScreen == "CarroattrezziRequestBeneChooserFragment"){
            // Each branch emits one event, and a name that matches no branch does nothing.
            replaceFragmentEvents.value = CarroAttrezziTags()
        }else if (currentScreen == CarroAttrezziTags::class.java.simpleName){
            replaceFragmentEvents.value = CarroattrezziRequestWhereHappenedFragment()
        }else if(currentScreen == CarroattrezziRequestWhereHappenedFragment::class.java.simpleName) {
            addFragmentEvents.value = GenericFeedbackAlertFragment.newInstance(
                GenericFeedbackBuildingParams(
                    icon = R.drawable.ic_carroattrezzi_fill,
                    title = getStringResource(R.string.carroattrezzi_success_dialog_title),
                    description = getStringResource(R.string.carroattrezzi_success_dialog_message),
                    buttonText = getStringResource(R.string.carroattrezzi_success_dialog_button),
                    buttonAction = FeedbackAction.GO_HOME,
                    buttonCallback = { closeEvents.value = Unit },
                )
            )
            saraAnalytics.logNavigation(null, "carroattrezzi_richiesta_successo")
            beneficiaryId?.let {
                // If no bene or policy is found, selectedPolicyId is set to null.
                val selectedBene = walletRepository.findBene(it)
                liveEventManager.selectedPolicyId.value = selectedBene?.policy?.idSara;
            }

        }

    }

    override fun onCleared() {
        // Clears the repository's cached request state
        carroattrezziRepository.carroattrezziResponse.reset()
        // All four are reset before super.onCleared(), so the next request starts without stale
        // events.
        carroattrezziRepository.esitoResult.reset()
        carroattrezziRepository.addressEvent.reset()
        carroattrezziRepository.locationEvent.reset()
        super.onCleared()
    }

}
