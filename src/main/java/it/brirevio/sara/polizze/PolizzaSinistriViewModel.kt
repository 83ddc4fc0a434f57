package it.brirevio.sara.polizze

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineThree
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.SinistroDTO
import it.brirevio.sara.network.model.response.TipoPolizza
import it.brirevio.sara.network.polizza.PolizzaRepository
import javax.inject.Inject

class PolizzaSinistriViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val polizzaRepository: PolizzaRepository,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {
    companion object {
        const val TAG = "PolizzaSinistriViewModel"
    }

    /**
     * Positions currently expanded. toggleSelection is the only writer shown, and a position
     * appears here at most once.
     */
    val expandedPositions = ArrayList<Int>()
    /**
     * toggleSelection gives the position to one of these two and null to the other, so observers
     * can tell an expand from a collapse.
     */
    val expandPosition = MutableLiveData<Int?>(null)
    val collapsePosition = MutableLiveData<Int?>(null)
    val polizzaId = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    /** Whether the bene is looked up in the live list rather than the cache; the shared callback reads it. */
    val useSecondaryList = MutableLiveData(false)
    /** The policy number of the item the tab shows. */
    val polizzaNumber = polizzaId.map { id -> walletRepository.findBene(id)?.policy?.idSara }

    init {
        polizzaId.map { id -> walletRepository.findBene(id)?.policy }
    }

    val polizzaInfo = polizzaId.map { id -> walletRepository.findBene(id)?.policy }

    val openSinistroEvent = SingleLiveEvent<Pair<String, String>>()
    val isRefreshing = MutableLiveData(false)
    /**
     * Keyed on polizzaNumber rather than polizzaId, so the claims list follows that derived value.
     */
    val sinistriList = polizzaNumber.map { number -> number?.let { polizzaRepository.sinistri(it, viewModelScope) } }

    val sinistriResult = polizzaRepository.sinistri.map { it }
    val sinistriState = polizzaRepository.sinistriLoading.map { it }
    // bindings: the error page shows while the claims request has failed
    @JvmField
    val isError: LiveData<Boolean> = polizzaRepository.sinistriError.map { it != null }
    // bindings: true hides the open-claim action and switches the empty page's texts; nothing sets it yet
    @JvmField
    val hideAction = MutableLiveData(false)

    /**
     * Combines the claims result, the repository loading state and the pull-to-refresh flag into
     * one empty-state value.
     */
    val isEmpty = combineThree(sinistriResult, sinistriState, isRefreshing) { list, loading, refreshing ->
        (list as List<*>?).isNullOrEmpty() && loading != true && refreshing != true
    }

    /**
     * Flips whether number is expanded. It returns true in both branches: remove follows a
     * successful contains check, and ArrayList.add always returns true.
     */
    fun toggleSelection(number: Int): Boolean {
        val contains = expandedPositions.contains(number)
        return if (contains) {
            expandPosition.setValue(null)
            collapsePosition.setValue(number)
            expandedPositions.remove(number)
        } else {
            expandPosition.setValue(number)
            collapsePosition.setValue(null)
            expandedPositions.add(number)
        }
    }

    /**
     * Emits (policy number, claim id) only when both are non-null; otherwise nothing is sent.
     */
    fun selectSinistro(sinistro: SinistroDTO) {
        (polizzaNumber.value as String?)?.let { problem ->
            sinistro.getId()?.let { problemId ->
                openSinistroEvent.postValue(Pair(problem, problemId))
            }
        }
    }

    /** Whether the policy shown is a life policy (its claims' payments open with argVita). */
    val vitaLiveData: LiveData<Boolean> = polizzaInfo.map { policy -> policy?.getTipoPolizzaKind() == TipoPolizza.VITA }

    /** False once a page of claims has failed, so no further page is asked for. */
    val loadMoreEnabled = MutableLiveData(true)
}
