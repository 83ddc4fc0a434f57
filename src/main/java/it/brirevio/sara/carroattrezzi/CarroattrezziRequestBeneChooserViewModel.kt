package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.R
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class CarroattrezziRequestBeneChooserViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    carroattrezziRepository: CarroattrezziRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val liveEventManager: LiveEventManager
    val carroattrezziRepository: CarroattrezziRepository
    val walletRepository: BeniRepository

    val selectedBeneLiveData: MutableLiveData<String>

    /**
     * This block must stay above beneTitleLiveData. That initializer reads selectedBeneLiveData
     * immediately, and Kotlin runs initializers in textual order.
     */
    init {
        this.liveEventManager = liveEventManager
        this.carroattrezziRepository = carroattrezziRepository
        this.walletRepository = walletRepository
        this.selectedBeneLiveData = MutableLiveData()
    }

    val loadingLiveData = MutableLiveData(false)

    val showEvent = SingleLiveEvent<Unit>()

    val selectedIndexLiveData = MutableLiveData<Int>()

    /**
     * The index, among the flagB vehicles as on the cards, is updated only when one has the id.
     * Otherwise the previous index stays. The title is resolved either way.
     */
    val beneTitleLiveData: LiveData<String> = selectedBeneLiveData
        .map {
            val wallet = this.walletRepository.flagBBeni
            if(null != it && !wallet.isNullOrEmpty() && wallet.any { bene -> bene.id == it }){
                selectedIndexLiveData.setValue(wallet.indexOfFirst { bene -> bene.id == it })
            }

            this.walletRepository.getBene(it)?.displayName ?: ""
        }

    /**
     * The value is null while wallet data has not been loaded.
     */
    val beneSubtitleLiveData: LiveData<String?> = selectedIndexLiveData
        .map {
            this.walletRepository.flagBBeni.elementAtOrNull(it)?.label
        }

    /**
     * The vehicles with roadside assistance (flagB), one card each, rebuilt when the chosen bene
     * changes; the card at the selected index starts selected. Read by the item binding.
     */
    val beneItemsLiveData: LiveData<List<CarroattrezziBeneItem>> = selectedBeneLiveData
        .map {
            val selectedIndex = walletRepository.flagBBeni.indexOfFirst { bene -> bene.id == it }
            walletRepository.flagBBeni.mapIndexed { index, bene ->
                CarroattrezziBeneItem(bene.policy?.nomePolizza, bene.displayName, R.drawable.ic_case_bene_veicolo, index = index)
                    .apply { isSelected.value = selectedIndex == index }
            }
        }

    companion object {
        const val TAG = "CarroattrezziRequestBeneChooserViewModel"
    }

}
