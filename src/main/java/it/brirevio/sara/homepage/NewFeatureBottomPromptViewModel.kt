package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class NewFeatureBottomPromptViewModel @Inject constructor(
    application: Application,
    val newFeaturesRepository: NewFeaturesRepository,
    authenticationRepository: AuthenticationRepository,
    private val preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    companion object {
        const val TAG = "NewFeatureBottomPromptViewModel"
    }

    val argsLiveData = MutableLiveData<Pair<String, String>>()

    init {
        // The flag is set when the ViewModel is created, not when the sheet becomes visible. A
        // configuration change reuses the ViewModel, so this runs once per fragment scope.
        newFeaturesRepository.promptShown = true
    }

    private val backTitleLiveData = MutableLiveData("")
    /** The card the arguments name (its class name and category, "" for none), among the home drawer's cards. */
    val stateLiveData = MediatorLiveData<HomeFeatureCard>().apply {
        addSource(argsLiveData) { (type, category) -> value = newFeaturesRepository.menuItems.value?.firstOrNull { it::class.simpleName == type && (it.category ?: "") == category } }
    }
    /**
     * These mapped values stay empty until stateLiveData is first set, so bound views show nothing
     * before then.
     */
    val stateTitle: LiveData<String> = stateLiveData.map { it.subtitle }
    /**
     * Private, so the layout binding cannot read it.
     */
    private val stateButton = stateLiveData.map { it.detailText }
    /** Whether the card has a main action (the layout shows its button then). */
    val stateSubtitle: LiveData<Boolean> = stateLiveData.map { !it.detailText.isNullOrEmpty() }
    /** Whether the card has a second action (the layout shows its link then). */
    val stateFooter: LiveData<Boolean> = stateLiveData.map { !it.extra.isNullOrEmpty() }

    /** Fired by both of the sheet's actions (with no value); the sheet then closes. */
    val navigationEvent = SingleLiveEvent<Unit?>()


}
