package it.brirevio.sara.polizze

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cards.QuickActionsRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class PolizzaActionsViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val quickActionsRepository: QuickActionsRepository,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    /**
     * It starts with no value, so no mapping below runs until an id is set.
     */
    val beneId = MutableLiveData<String?>()
    val navigationEvents = SingleLiveEvent<Unit?>()
    val quickActions: LiveData<Any?>

    init {
        // Transformations.map runs its function only while the result is observed, so each mapping
        // is computed only when something observes it.
        // The asset of the id (null when unknown), its type and its policy.
        val beneBunny = beneId.map { it?.let { walletRepository.findBene(it) } }
        val group = beneId.map { it?.let { walletRepository.findBene(it)?.type } }
        val wallet = beneId.map { it?.let { walletRepository.findBene(it)?.policy } }
        // quickActions updates only after beneId changes and beneBunny maps it.
        quickActions = beneBunny.map { it?.let { asset -> quickActionsRepository.actionsFor(asset.type) } }
    }

    /**
     * polizza (layout item_bottomsheet_action_wrapper): a tapped action opens its link, when it has
     * one, and closes the sheet (the fragment dismisses on navigationEvents).
     */
    fun onActionClick(action: PolizzaAction) {
        action.anchor?.let { liveEventManager.navigationUrlEvent.value = it }
        navigationEvents.value = null
    }

    companion object {
        private const val INITIAL_STATE: Int = 0
    }
}
