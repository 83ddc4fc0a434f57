package it.brirevio.sara.findcar

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.model.Asset
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

@HiltViewModel
class BeneChooserViewModel @Inject constructor(
    application: Application,
    @JvmField val walletRepository: BeniRepository,
    @JvmField val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    /** The action the chosen asset is for; it decides which assets are offered. */
    @JvmField val beneficiaries = MutableLiveData<BeneChooserFragment.BeneChooserAction>()
    /**
     * True while an item is selected (the continue button is enabled); starts false.
     */
    @JvmField val isLoading = MutableLiveData(false)
    /** Index of the selected item. */
    @JvmField val errorCode = MutableLiveData<Int>()

    /**
     * Two chained maps: the action gives the assets it applies to, and those give one item each.
     * Nothing is computed while no one observes the result.
     */
    val beneficiaryItems = beneficiaries.map { assetsFor(it) }.map { list ->
        list.mapIndexed { index, asset ->
            ChooserItem(title = asset.displayName, body = asset.policy?.nomePolizza, index = index)
        }
    }
    /**
     * The asset of the selected index, computed only while observed.
     */
    @JvmField val errorMessage = errorCode.map { index -> assetsFor(beneficiaries.value).elementAtOrNull(index) }

    /** A null action yields an empty list. */
    fun assetsFor(action: BeneChooserFragment.BeneChooserAction?): List<Asset> = when (action) {
        BeneChooserFragment.BeneChooserAction.FIND_CAR -> walletRepository.flagCBeni.toList()
        BeneChooserFragment.BeneChooserAction.SARAPASS -> walletRepository.opzioniKBeni.toList()
        BeneChooserFragment.BeneChooserAction.GUIDO_BENE -> walletRepository.opzioniIBeni.toList()
        BeneChooserFragment.BeneChooserAction.BOLLO_PAYMENT -> walletRepository.veicoli.toList()
        null -> emptyList()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
