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
    /** The card the arguments name (its class name and category), among the home's new features. */
    val stateLiveData = MediatorLiveData<HomeFeatureCard>().apply {
        addSource(argsLiveData) { (type, category) -> value = newFeaturesRepository.homeItems.value?.firstOrNull { it::class.simpleName == type && it.category == category } }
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
    val stateSubtitle: LiveData<String?> = stateLiveData.map { it.description }
    val stateFooter: LiveData<String?> = stateLiveData.map { it.note }

    val navigationEvent = SingleLiveEvent<Unit>()


}
