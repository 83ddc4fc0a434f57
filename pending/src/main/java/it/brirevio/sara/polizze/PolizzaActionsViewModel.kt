package it.brirevio.sara.polizze

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cards.QuickActionsRepository
import app.dispatch.ContainerObserver
import app.dispatch.DispatchLambda
import app.dispatch.DispatchingFunction
import app.dispatch.LambdaDispatcher
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class PolizzaActionsViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val quickActionsRepository: QuickActionsRepository,
    private val walletRepository: BeniRepository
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
        val beneBunny = beneId.map(DispatchingFunction(this,17))
        val group = beneId.map(ContainerObserver(this,24))
        val wallet = beneId.map(DispatchLambda(this,11))
        // quickActions updates only after beneId changes and beneBunny maps it.
        quickActions = beneBunny.map(LambdaDispatcher(this,19))
    }

    companion object {
        private const val INITIAL_STATE: Int = 0
    }
}
