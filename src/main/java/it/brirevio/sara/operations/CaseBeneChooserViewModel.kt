package it.brirevio.sara.operations

import it.brirevio.sara.R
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

    val pendingSelection = MutableLiveData<Pair<String, BeneType>>()
    val stateLiveData = MutableLiveData<AlertType>()

    val loadingLiveData = MutableLiveData(false)

    val messageEvent = SingleLiveEvent<Unit>()

    // Read by the chooser's binding: the action button is enabled while an item is selected, and the
    // header shows the title of the case kind.
    @JvmField val canProceed: MutableLiveData<Boolean> = loadingLiveData
    @JvmField val title: LiveData<String?> = stateLiveData.map { it.message(getApplication()) }
    val selectedIndexLiveData = MutableLiveData<Int>()

    /**
     * Recomputed when either the selection or the alert state changes. Before a selection is set,
     * the list is null.
     */
    val beneListLiveData: LiveData<List<CaseBeneItem>> = pendingSelection.combineTwo(stateLiveData) { selection, state ->
        selection?.let {
            val self = this

            filterBenes(it.second, state).mapIndexedTo(mutableListOf()) { index, asset ->
                // The icon follows the asset type (vehicle, person, home; any other type the last).
                val caseBeneItem = CaseBeneItem(asset.policy?.nomePolizza, asset.displayName,
                    when (asset.type.ordinal) { 0 -> R.drawable.ic_case_bene_veicolo; 1 -> R.drawable.ic_case_bene_persona
                        2 -> R.drawable.ic_case_bene_casa; else -> R.drawable.ic_case_bene_altro }, index = index)
                // The position in this filtered list; it only points at the same asset while the list is unchanged.
                caseBeneItem.isSelected.value = asset.id == it.first || self.selectedIndexLiveData.value == index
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
        val beni = walletRepository.getAllBeni().associateBy { it.id }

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

    /** The asset at the selected position of the current list; null with no selection or list. */
    fun selectedAsset(): Asset? = selectedIndexLiveData.value?.let { index ->
        pendingSelection.value?.let { filterBenes(it.second, stateLiveData.value).elementAtOrNull(index) }
    }

    /** Starts the list for the asset id and the type name (BeneType); an unknown or missing type leaves it unchanged. */
    fun buildBeneList(id: String?, type: String?) {
        BeneType.values().firstOrNull { it.name == type }?.let { pendingSelection.value = Pair(id ?: "", it) }
    }
}
