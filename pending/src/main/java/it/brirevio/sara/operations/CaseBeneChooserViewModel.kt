package it.brirevio.sara.operations

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.constants.AlertType
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Asset
import app.ui.model.BeneType
import javax.inject.Inject

class CaseBeneChooserViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val caseRepository: CaseRepository,
    val walletRepository: BeniRepository,
) : AndroidViewModel(application)
{
    companion object {
        const val TAG = "CaseBeneChooserViewModel"
    }

    private val pendingSelection = MutableLiveData<Pair<String, BeneType>>()
    private val stateLiveData = MutableLiveData<AlertType>()

    val loadingLiveData = MutableLiveData(false)

    val messageEvent = SingleLiveEvent<Unit>()
    val selectedIndexLiveData = MutableLiveData<Int>()

    /**
     * Recomputed when either the selection or the alert state changes. Before a selection is set,
     * the list is null.
     */
    val beneListLiveData: LiveData<List<CaseBeneItem>> = pendingSelection.combineTwo(stateLiveData) { selection, state ->
        selection?.let {
            val self = this

            filterBenes(it.second, state).mapIndexedTo(mutableListOf()) { index, asset ->
                val caseBeneItem = CaseBeneItem(asset,
                                                asset.uuid == it.first) {
                    // Stores the position in this filtered list. It only points at the same asset
                    // while the list is unchanged.
                    self.selectedIndexLiveData.postValue(index)
                    true
                }
                caseBeneItem
            }
        }
    }

    val selectedItemLiveData = selectedIndexLiveData.map {
        // Reads the current list, so it yields null while no list has been built.
        beneListLiveData.value?.get(it)
    }

    private val enabledLiveData: LiveData<Boolean> = stateLiveData.map {
        // False while the state is null, true once any alert type is set.
        it != null
    }

    fun filterBenes(beneType: BeneType, alertType: AlertType?): Collection<Asset> {
        val beni = walletRepository.beni

        return when (alertType) {
            AlertType.POLICY_SOSPESA -> {
                beni.filter {
                        entry ->
                    entry.value.type == beneType
                }.filter {
                        entry ->
                    entry.value.policy?.isSospeso() == true
                }.values
            }

            AlertType.POLICY_UNINSURED -> {
                beni.filter {
                        entry ->
                    entry.value.type == beneType
                }.filter {
                        entry ->
                    entry.value.policy?.isUninsuredActive() == true
                }.values
            }

            else -> {
                // Any other alert type, or none, keeps every asset of the type, with no policy
                // check.
                val filterBenesOfType = walletRepository.getBeniOfType(beneType)
                filterBenesOfType
            }
        }
    }
}
