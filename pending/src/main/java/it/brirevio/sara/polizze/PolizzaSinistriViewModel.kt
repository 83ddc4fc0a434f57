package it.brirevio.sara.polizze

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dispatch.ActionDispatcher
import app.dispatch.ActionDispatcher2
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineThree
import it.brirevio.sara.alert.AlertDispatcher
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.alert.CaseObserverFunction
import it.brirevio.sara.appointment.AppointmentFunction
import it.brirevio.sara.guidobene.GuidoBeneFilterFunction
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.SinistroDTO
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
    val polizzaNumber = polizzaId.map(ActionDispatcher(this, 15))

    init {
        polizzaId.map(ActionDispatcher2(this, 17))
    }

    val polizzaInfo = polizzaId.map(AppointmentFunction(this, 19))

    val openSinistroEvent = SingleLiveEvent<Pair<String, String>>()
    val isRefreshing = MutableLiveData(false)
    /**
     * Keyed on polizzaNumber rather than polizzaId, so the claims list follows that derived value.
     */
    val sinistriList = polizzaNumber.map(AlertDispatcher(this, 16))

    val sinistriResult = polizzaRepository.sinistri.map(CaseObserverFunction(this, 21))
    val sinistriState = polizzaRepository.sinistriLoading.map(AlertLambda(this, 25))

    /**
     * Combines the claims result, the repository loading state and the pull-to-refresh flag into
     * one empty-state value.
     */
    val isEmpty = combineThree(sinistriResult, sinistriState, isRefreshing, GuidoBeneFilterFunction(2))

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
            sinistro.id?.let { problemId ->
                openSinistroEvent.postValue(Pair(problem, problemId))
            }
        }
    }

}
