/*
 * Holds the asset list, product list and title that the fragment fills and its layout shows, and
 * acts as the item listener for asset cards. A secondary action on a card becomes a navigation URL
 * posted to the shared live event manager; the primary action does nothing.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.ui.model.Asset
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.ui.ItemActionListener
import javax.inject.Inject

class BeneListViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val freeUtilitiesRepository: FreeUtilitiesRepository
) : AndroidViewModel(application),
    ItemActionListener {

    val beneList: MutableLiveData<List<Asset>> = MutableLiveData()

    val products: MutableLiveData<List<ProductDTO>> = MutableLiveData()

    val title: MutableLiveData<String> = MutableLiveData("")

    override fun onPrimaryAction(bene: Asset) {}

    override fun onSecondaryAction(bene: Asset) {
        // Back-navigation label for the asset's type
        val titolo = when (bene.type.ordinal) {
            // Chosen by type ordinal, as in the fragment's title; every ordinal above 2 gets the
            // last label.
            0 -> getStringResource(2131887844)
            1 -> getStringResource(2131887835)
            2 -> getStringResource(2131887829)
            else -> getStringResource(2131887798)
        }
        // Setting the value emits a link to beneDetail that opens a new fragment on the back
        // stack, with the label and the asset id as query parameters.
        liveEventManager.navigationUrlEvent.value = buildString {
            append("saraconme://view/native/beneDetail?")
            append("shouldClearNavigationStack=false&")
            append("shouldAddToBackStack=true&")
            append("shouldUseRightEnterAnimation=true&")
            append("shouldOpenNewFragment=true&")
            append("backTitle=")
            append(titolo)
            append("&id=")
            append(bene.id)
        }
    }

    companion object
}
