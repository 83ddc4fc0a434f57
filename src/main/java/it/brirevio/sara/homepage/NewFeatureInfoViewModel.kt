/*
 * Finds the home new-feature card that the page's arguments name, and derives the texts the layout
 * binds to. It also works out whether the user may go on. The card lookup runs again whenever
 * argsLiveData changes. canContinueLiveData joins the login state, the found card and the customer
 * record.
 */
package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class NewFeatureInfoViewModel @Inject constructor(
    application: Application,
    private val newFeaturesRepository: NewFeaturesRepository,
    authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    private val preferencesRepository: PreferencesRepository,
    val liveEventManager: LiveEventManager
): AndroidViewModel(application) {

    companion object {
        const val DEFAULT_INT = 0
    }

    /** The new-features repository (the shared callback looks the card up in it). */
    val homeRepository: NewFeaturesRepository get() = newFeaturesRepository
    val argsLiveData = MutableLiveData<Pair<String, String?>>()
    val backTitleLiveData = MutableLiveData("")
    /** The card the arguments name (its class name and category), among the home's new features. */
    val stateLiveData = MediatorLiveData<HomeFeatureCard>().apply {
        // Matches the simple class name and the category exactly, null to null. For example, ("X",
        // null) picks the first X card with no category. If homeItems has no value yet, or nothing
        // matches, the value is null.
        addSource(argsLiveData) { (type, category) -> value = newFeaturesRepository.homeItems.value?.firstOrNull { it::class.simpleName == type && it.category == category } }
    }
    val stateTitle = stateLiveData.map { it.subtitle }
    /**
     * True once the login gave a session token.
     */
    val authenticationState = authenticationRepository.loadingState.map { it == true }
    /**
     * True only when the login state is true and both the card and the customer are non-null. A
     * null login state already counts as false here.
     */
    val canContinueLiveData: LiveData<Boolean> =
        combineThree(authenticationState, stateLiveData, anagraficaRepository.utente) { isAuthenticated, state, customer ->
            isAuthenticated == true && state != null && customer != null
        }
    val stateSubtitle = stateLiveData.map { state -> state.description }
    val stateFooter = stateLiveData.map { state -> state.note }
    /**
     * A null detailText falls back to the go_to_claims string, while an empty one is kept.
     */
    val stateButton = stateLiveData.map { state ->
        state.detailText ?: getApplication<Application>().getString(R.string.go_to_claims)
    }


}
